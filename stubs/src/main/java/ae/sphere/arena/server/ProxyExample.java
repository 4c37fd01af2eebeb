// Stand-in for the server: fills its database and sends the handlers their events.
package ae.sphere.arena.server;

import ae.fentavan.arena.server.proxy.login.CredentialsHandler;
import ae.fentavan.arena.server.proxy.login.snmp.*;
import ae.sphere.arena.common.event.proxy.*;
import ae.sphere.arena.networkManager.common.event.dde.CheckSNMPProfileValidityEvent;
import ae.sphere.arena.networkManager.db.dao.*;
import ae.sphere.arena.networkManager.db.model.*;

import java.util.*;

public class ProxyExample {

	public static void main(String[] args) throws Exception {
		Device device = new Device(args[0]);
		device.setUsernamePasswordProfile(new UsernamePasswordProfile("Telnet", Set.of(
				new UsernamePasswordCombination("admin", "secret"), new UsernamePasswordCombination("guest", "welcome"))));
		DeviceDAO.getInstance().saveOrUpdate(device);
		// The agent rejects the first.
		SnmpProfileDAO.getInstance().getAllSnmpProfiles().addAll(List.of(
				new SnmpProfile("private", "v2c", "private", "private"), new SnmpProfile("public", "v2c", "public", "private")));
		GetCredentialsEvent credentials = new GetCredentialsEvent(args[0]);
		new CredentialsHandler().handleSynchronousEvent(credentials);
		System.out.println("Credentials: " + credentials.getResult());
		GetSnmpCredentialsEvent snmp = new GetSnmpCredentialsEvent(args[0], true, true, true);
		new SnmpCredentialsHandler().handleSynchronousEvent(snmp);
		System.out.println("Found: " + (snmp.getResult() == null ? null : snmp.getResult().first) + "\nAttached: " + device.getSnmpProfile());
		CheckSNMPProfileValidityEvent validity = new CheckSNMPProfileValidityEvent(args[0], new SnmpProfile("SHA/AES", "v3",
				null, null, "shaaes", "HMAC-SHA", "authpass", "CFB-AES-128", "privpass"));
		new CheckSNMPProfileValidity().handleSynchronousEvent(validity);
		System.out.println("SHA/AES validated: " + validity.getValidated());
	}
}
