/*
 * Resolves which SNMP profile and credential to use for a device address, driven by three flags on
 * GetSnmpCredentialsEvent. attached looks up the profile already linked to the device, test probes
 * every known profile in turn, and save links a found profile to the device. The result is a pair
 * holding the profile and its adapted credential, or null. The static adapt method is also used by
 * CheckSNMPProfileValidity.
 */
package ae.fentavan.arena.server.proxy.login.snmp;

import ae.sphere.arena.common.event.ArenaEvent;
import ae.sphere.arena.common.event.proxy.GetSnmpCredentialsEvent;
import ae.sphere.arena.common.util.SPair;
import ae.sphere.arena.networkManager.db.dao.DeviceDAO;
import ae.sphere.arena.networkManager.db.dao.SnmpProfileDAO;
import ae.sphere.arena.networkManager.db.model.Device;
import ae.sphere.arena.networkManager.db.model.SnmpProfile;
import ae.sphere.arena.snmplib.core.ISnmpCredential;
import ae.sphere.arena.snmplib.core.ISnmpHelper;
import ae.sphere.arena.snmplib.core.SnmpCredentialV1V2c;
import ae.sphere.arena.snmplib.core.SnmpCredentialV3;
import ae.sphere.arena.snmplib.core.SnmpElementFactory;
import ae.sphere.arena.snmplib.exception.SnmpException;
import ae.fentavan.arena.server.proxy.ProxyHandler;

import java.util.List;

/**
 * The SNMP credentials proxy handler
 * 
 */
public class SnmpCredentialsHandler extends ProxyHandler {

	private static final String SNMP_VERSION_V3 = "v3";

	@Override
	protected void handle(ArenaEvent event) {
		
		GetSnmpCredentialsEvent credentialsEvent = (GetSnmpCredentialsEvent) event;
		
		// Stays null when neither attached nor test is set, so the event then gets a null result
		// and nothing is saved.
		SPair<SnmpProfile, ISnmpCredential> profile = null;
		
		// attached and test: use the attached profile, else fall back to testing all profiles
		if (credentialsEvent.attached() && credentialsEvent.test()) {			
			// check attached profile
			profile = getAttachedProfile(credentialsEvent.getIpAddress());			
			// if no attached profile, test profiles
			if (profile == null) {
				profile = testProfiles(credentialsEvent.getIpAddress());
			}
		} else if (credentialsEvent.attached()) {
			// check attached profile
			profile = getAttachedProfile(credentialsEvent.getIpAddress());

		} else if (credentialsEvent.test()) {
			// test profiles
			profile = testProfiles(credentialsEvent.getIpAddress());
		}
		
		//attach if profile was found
		if (credentialsEvent.save() && profile != null) {
			// Only the profile is saved; the credential half of the pair is rebuilt by adapt
			// whenever it is needed.
			attach(credentialsEvent.getIpAddress(), profile.first);
		}
		
		credentialsEvent.setResult(profile);
	}
	
	private SPair<SnmpProfile, ISnmpCredential> getAttachedProfile(String ipAddress) {
		// get attached profile
		SnmpProfile profile = SnmpProfileDAO.getInstance().getProfileByDeviceAddress(ipAddress);
		if (profile != null) {
			return new SPair<SnmpProfile, ISnmpCredential>(profile, adapt(profile)); 
		}
		
		return null;
	}
	
	private SPair<SnmpProfile, ISnmpCredential> testProfiles(String ipAddress) {
		// try every known profile until one answers
		List<SnmpProfile> profiles = SnmpProfileDAO.getInstance().getAllSnmpProfiles();
		// Profiles are tried in the order the DAO returns them, and the first one whose
		// testConnection does not throw wins. Any exception type other than the two caught below
		// propagates out of handle.
		for (SnmpProfile snmpProfile : profiles) {
			try {
				String name = snmpProfile.getProfileName();
				ISnmpCredential credentials = adapt(snmpProfile);
		        
				ISnmpHelper snmp = SnmpElementFactory.getInstance().createSnmpHelper(ipAddress, credentials);
		        log.info("test " + ipAddress + "snmp profile " + name);
		        
		        //test the connection to the agent
		        snmp.testConnection();
		        log.info("use " + name + " control " + ipAddress);
		        return new SPair<SnmpProfile, ISnmpCredential>(snmpProfile, credentials);       
			} 
			catch (SnmpException e){
				// An IllegalArgumentException from adapt or from helper creation skips only this
				// profile, so one malformed profile does not stop the search.
				continue;
			}
			catch (IllegalArgumentException e)
			{
				continue;
			}
			
		}
		return null;
	}
	
	protected static ISnmpCredential adapt(SnmpProfile profile) throws IllegalArgumentException {
		
		// v1 or v2
		if (!profile.getVersion().equals(SNMP_VERSION_V3)) {
			return new SnmpCredentialV1V2c(profile.getReadCommunityName(), 
					profile.getWriteCommunityName());
		} else {
			// v3 requires security levels
			int authProtocol = 20;
			if (profile.getAuthenticationProtocol() != null && 
					!profile.getAuthenticationProtocol().equalsIgnoreCase("None")) {
				authProtocol = profile.getAuthenticationProtocol().equals("HMAC-MD5") ?
						21 : 22;
			}
			// Privacy follows the same pattern: null or "None" keeps 51, exactly "CBC-DES" gives
			// 50, and any other name gives 49.
			int privacyProtocol = 51;
			if (profile.getPrivacyProtocol() != null && 
					!profile.getPrivacyProtocol().equalsIgnoreCase("None")) {
				privacyProtocol = profile.getPrivacyProtocol().equals("CBC-DES") ?
						50 : 49;
			}
			
			return new SnmpCredentialV3(authProtocol, 
					profile.getAuthenticationPassword(), 
					profile.getPrivacyPassword(), 
					privacyProtocol, profile.getUsername());
		}
	}
	
	private void attach(String ipAddress, SnmpProfile profile) {
		Device device = DeviceDAO.getInstance().getDeviceByIp(ipAddress);
		// An address with no device record leaves nothing to attach, so a tested profile is
		// returned but not saved.
		if (device == null) {
			return;
		}
		
		// Profiles are compared by name, so the device is rewritten only when it has no profile or
		// a differently named one.
		if (device.getSnmpProfile() == null || 
				!device.getSnmpProfile().getProfileName().equals(profile.getProfileName())) {
			device.setSnmpProfile(profile);
			DeviceDAO.getInstance().saveOrUpdate(device);
		}
		
	}
}
