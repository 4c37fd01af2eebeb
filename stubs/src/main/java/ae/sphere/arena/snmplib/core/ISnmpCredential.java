// Stand-in: SNMP credentials, making SNMP4J targets.
package ae.sphere.arena.snmplib.core;

import org.snmp4j.*;
import org.snmp4j.smi.Address;

public interface ISnmpCredential {

	Target<Address> target(Snmp snmp, Address address);
}
