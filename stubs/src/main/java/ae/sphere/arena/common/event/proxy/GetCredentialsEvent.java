// Stand-in: the event asking for credentials.
package ae.sphere.arena.common.event.proxy;

import ae.sphere.arena.common.dde.Credentials;
import ae.sphere.arena.common.event.ArenaEvent;

import java.util.Set;

public class GetCredentialsEvent extends ArenaEvent {

	private Set<Credentials> result;

	public GetCredentialsEvent(String ipAddress) { super(ipAddress); }
	public Set<Credentials> getResult() { return result; }
	public void setResult(Set<Credentials> result) { this.result = result; }
}
