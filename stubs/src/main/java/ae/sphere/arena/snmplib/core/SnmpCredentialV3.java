// Stand-in: a v3 user.
package ae.sphere.arena.snmplib.core;

import org.snmp4j.*;
import org.snmp4j.security.*;
import org.snmp4j.smi.*;

public class SnmpCredentialV3 implements ISnmpCredential {

	private final UsmUser user;
	private final int level;

	public SnmpCredentialV3(int auth, String authPassword, String privPassword, int priv, String username) {
		OID authProtocol = auth == 21 ? AuthMD5.ID : auth == 22 ? AuthSHA.ID : null;
		OID privProtocol = authProtocol == null ? null : priv == 50 ? PrivDES.ID : priv == 49 ? PrivAES128.ID : null;
		user = new UsmUser(new OctetString(username), authProtocol, authProtocol == null ? null : new OctetString(authPassword),
				privProtocol, privProtocol == null ? null : new OctetString(privPassword));
		level = authProtocol == null ? SecurityLevel.NOAUTH_NOPRIV : privProtocol == null ? SecurityLevel.AUTH_NOPRIV : SecurityLevel.AUTH_PRIV;
	}

	public Target<Address> target(Snmp snmp, Address address) {
		snmp.getUSM().removeAllUsers(user.getSecurityName());
		snmp.getUSM().addUser(user);
		return new UserTarget<>(address, user.getSecurityName(), new byte[0], level);
	}
}
