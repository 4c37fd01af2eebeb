// Stand-in: the SNMP library's error: no answer.
package ae.sphere.arena.snmplib.exception;

public class SnmpException extends Exception {

	public SnmpException(String message) { super(message); }
}
