// Stand-in: the device table, by IP address.
package ae.sphere.arena.networkManager.db.dao;

import ae.sphere.arena.networkManager.db.model.Device;

import java.util.*;

public class DeviceDAO {

	private static final DeviceDAO instance = new DeviceDAO();

	private final Map<String, Device> devices = new HashMap<>();

	public static DeviceDAO getInstance() { return instance; }
	public Device getDeviceByIp(String ipAddress) { return devices.get(ipAddress); }
	public void saveOrUpdate(Device device) { devices.put(device.getIpAddress(), device); }
}
