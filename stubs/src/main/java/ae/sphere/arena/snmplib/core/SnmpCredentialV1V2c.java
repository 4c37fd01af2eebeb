// Stand-in: v2c community credentials.
package ae.sphere.arena.snmplib.core;

import org.snmp4j.*;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.*;

public class SnmpCredentialV1V2c implements ISnmpCredential {

	private final String readCommunity;

	public SnmpCredentialV1V2c(String readCommunity, String writeCommunity) { this.readCommunity = readCommunity; }

	public Target<Address> target(Snmp snmp, Address address) {
		CommunityTarget<Address> target = new CommunityTarget<>(address, new OctetString(readCommunity));
		target.setVersion(SnmpConstants.version2c);
		return target;
	}
}
