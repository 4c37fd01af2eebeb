// Stand-in: a device record.
package ae.sphere.arena.networkManager.db.model;

public class Device {

	private final String ipAddress;
	private SnmpProfile snmpProfile;
	private UsernamePasswordProfile usernamePasswordProfile;

	public Device(String ipAddress) { this.ipAddress = ipAddress; }
	public String getIpAddress() { return ipAddress; }
	public SnmpProfile getSnmpProfile() { return snmpProfile; }
	public void setSnmpProfile(SnmpProfile snmpProfile) { this.snmpProfile = snmpProfile; }
	public UsernamePasswordProfile getUsernamePasswordProfile() { return usernamePasswordProfile; }
	public void setUsernamePasswordProfile(UsernamePasswordProfile usernamePasswordProfile) { this.usernamePasswordProfile = usernamePasswordProfile; }
}
