/*
 * Checks whether a given SNMP profile works against a given IP address and records the outcome on
 * the CheckSNMPProfileValidityEvent. SnmpCredentialsHandler.adapt turns the profile into a
 * credential, and a helper is built for the address. Applying the credential to that helper is the
 * actual test.
 */
package ae.fentavan.arena.server.proxy.login.snmp;

import ae.sphere.arena.common.event.ArenaEvent;
import ae.sphere.arena.common.exception.connection.Messages;
import ae.sphere.arena.common.util.Assert;
import ae.sphere.arena.networkManager.common.event.dde.CheckSNMPProfileValidityEvent;
import ae.sphere.arena.networkManager.db.model.SnmpProfile;
import ae.sphere.arena.snmplib.core.ISnmpCredential;
import ae.sphere.arena.snmplib.core.ISnmpHelper;
import ae.sphere.arena.snmplib.core.SnmpElementFactory;
import ae.sphere.arena.snmplib.exception.SnmpException;
import ae.fentavan.arena.server.proxy.ProxyHandler;

public class CheckSNMPProfileValidity extends ProxyHandler {
	
	@Override
	protected void handle(ArenaEvent event) {
		
		CheckSNMPProfileValidityEvent validityEvent = (CheckSNMPProfileValidityEvent) event;
		
		String ip = validityEvent.getIpAddress();
		Assert.isNotNull(ip, Messages.NoIpAddressException_ErrorMessage + 
				"(error code: " + Messages.NoIpAddressException_ErrorCode + ")");		
		SnmpProfile profile    = validityEvent.getSnmpProfile();
		Assert.isNotNull(profile, "The profile cannot be tested on " + ip + ": the profile is null");		
		// adapt runs outside the try block, so an IllegalArgumentException it throws escapes the
		// handler instead of becoming a validation result.
		ISnmpCredential credentials = SnmpCredentialsHandler.adapt(profile);
		
		try {
			
			ISnmpHelper snmp = SnmpElementFactory.getInstance().createSnmpHelper(ip, credentials);
			
			snmp.setCredentials(credentials, true);			
			
			// Reaching this line means neither helper creation nor setCredentials threw, and that
			// alone marks the profile as valid.
			validityEvent.setValidated(true);
			if (log.isInfoEnabled()) log.info("Snmp Profile validated");
				
		} catch (SnmpException e) {
			// An SnmpException counts as a failed check and sets validated to false.
			validityEvent.setValidated(false);
		}
		catch (Exception e) {
			// Any other failure is stored on the event and validated is left unset, so callers
			// must check the exception as well as the flag.
			event.setException(e);
		}
		
	}
}
