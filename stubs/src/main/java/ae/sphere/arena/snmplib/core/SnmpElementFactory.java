// Stand-in: the SNMP library, doing real SNMP through SNMP4J.
package ae.sphere.arena.snmplib.core;

import ae.sphere.arena.snmplib.exception.SnmpException;

import org.snmp4j.*;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.security.*;
import org.snmp4j.smi.*;
import org.snmp4j.transport.DefaultUdpTransportMapping;
import org.snmp4j.util.DefaultPDUFactory;

import java.io.IOException;

public class SnmpElementFactory {

	private static final SnmpElementFactory instance = new SnmpElementFactory();

	private final Snmp snmp;

	private SnmpElementFactory() {
		try {
			snmp = new Snmp(new DefaultUdpTransportMapping());
			SecurityProtocols.getInstance().addAuthenticationProtocol(new AuthMD5());
			SecurityProtocols.getInstance().addAuthenticationProtocol(new AuthSHA());
			SecurityModels.getInstance().addSecurityModel(new USM());
			snmp.listen();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public static SnmpElementFactory getInstance() { return instance; }

	public ISnmpHelper createSnmpHelper(String ipAddress, ISnmpCredential credentials) {
		Address address = new UdpAddress(ipAddress + "/" + Integer.getInteger("snmp.port", 161));
		return new ISnmpHelper() {

			private ISnmpCredential current = credentials;

			public void testConnection() throws SnmpException {
				Target<Address> target = current.target(snmp, address);
				PDU pdu = DefaultPDUFactory.createPDU(target, PDU.GET);
				pdu.add(new VariableBinding(SnmpConstants.sysDescr));
				PDU response;
				try {
					response = snmp.get(pdu, target).getResponse();
				} catch (IOException e) {
					throw new SnmpException(e.getMessage());
				}
				if (response == null || response.getType() != PDU.RESPONSE || response.getErrorStatus() != 0)
					throw new SnmpException("No answer from " + address);
			}

			public void setCredentials(ISnmpCredential credentials, boolean test) throws SnmpException {
				current = credentials;
				if (test)
					testConnection();
			}
		};
	}
}
