// Stand-in: the event asking for an SNMP profile.
package ae.sphere.arena.common.event.proxy;

import ae.sphere.arena.common.event.ArenaEvent;
import ae.sphere.arena.common.util.SPair;
import ae.sphere.arena.networkManager.db.model.SnmpProfile;
import ae.sphere.arena.snmplib.core.ISnmpCredential;

public class GetSnmpCredentialsEvent extends ArenaEvent {

	private final boolean attached;
	private final boolean test;
	private final boolean save;
	private SPair<SnmpProfile, ISnmpCredential> result;

	public GetSnmpCredentialsEvent(String ipAddress, boolean attached, boolean test, boolean save) {
		super(ipAddress);
		this.attached = attached;
		this.test = test;
		this.save = save;
	}

	public boolean attached() { return attached; }
	public boolean test() { return test; }
	public boolean save() { return save; }
	public SPair<SnmpProfile, ISnmpCredential> getResult() { return result; }
	public void setResult(SPair<SnmpProfile, ISnmpCredential> result) { this.result = result; }
}
