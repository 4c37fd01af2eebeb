// Stand-in: the username/password profile table.
package ae.sphere.arena.networkManager.db.dao;

import ae.sphere.arena.networkManager.db.model.*;

public class UsernamePasswordProfileDAO {

	public static UsernamePasswordProfileDAO getInstance() { return new UsernamePasswordProfileDAO(); }

	public UsernamePasswordProfile getProfileByDeviceAddress(String ipAddress) {
		Device device = DeviceDAO.getInstance().getDeviceByIp(ipAddress);
		return device == null ? null : device.getUsernamePasswordProfile();
	}
}
