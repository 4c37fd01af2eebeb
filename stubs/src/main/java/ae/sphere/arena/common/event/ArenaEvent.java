// Stand-in: the server's base event, about a device.
package ae.sphere.arena.common.event;

public class ArenaEvent {

	private final String ipAddress;
	private Exception exception;

	public ArenaEvent(String ipAddress) { this.ipAddress = ipAddress; }
	public String getIpAddress() { return ipAddress; }
	public void setException(Exception exception) { this.exception = exception; }
}
