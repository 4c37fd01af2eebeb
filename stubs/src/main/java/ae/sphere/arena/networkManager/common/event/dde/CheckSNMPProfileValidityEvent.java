// Stand-in: the event checking an SNMP profile.
package ae.sphere.arena.networkManager.common.event.dde;

import ae.sphere.arena.common.event.ArenaEvent;
import ae.sphere.arena.networkManager.db.model.SnmpProfile;

public class CheckSNMPProfileValidityEvent extends ArenaEvent {

	private final SnmpProfile snmpProfile;
	private Boolean validated;

	public CheckSNMPProfileValidityEvent(String ipAddress, SnmpProfile snmpProfile) {
		super(ipAddress);
		this.snmpProfile = snmpProfile;
	}

	public SnmpProfile getSnmpProfile() { return snmpProfile; }
	public Boolean getValidated() { return validated; }
	public void setValidated(boolean validated) { this.validated = validated; }
}
