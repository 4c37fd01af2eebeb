// Stand-in: the SNMP library's link to an agent.
package ae.sphere.arena.snmplib.core;

import ae.sphere.arena.snmplib.exception.SnmpException;

public interface ISnmpHelper {

	void testConnection() throws SnmpException;

	void setCredentials(ISnmpCredential credentials, boolean test) throws SnmpException;
}
