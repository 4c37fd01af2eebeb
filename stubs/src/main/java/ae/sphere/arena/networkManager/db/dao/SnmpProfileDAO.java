// Stand-in: the SNMP profile table.
package ae.sphere.arena.networkManager.db.dao;

import ae.sphere.arena.networkManager.db.model.*;

import java.util.*;

public class SnmpProfileDAO {

	private static final SnmpProfileDAO instance = new SnmpProfileDAO();

	private final List<SnmpProfile> profiles = new ArrayList<>();

	public static SnmpProfileDAO getInstance() { return instance; }

	public SnmpProfile getProfileByDeviceAddress(String ipAddress) {
		Device device = DeviceDAO.getInstance().getDeviceByIp(ipAddress);
		return device == null ? null : device.getSnmpProfile();
	}

	public List<SnmpProfile> getAllSnmpProfiles() { return profiles; }
}
