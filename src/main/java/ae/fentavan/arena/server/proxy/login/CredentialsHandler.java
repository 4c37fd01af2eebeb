/*
 * Answers a GetCredentialsEvent by looking up the username/password profile attached to the
 * event's IP address. Each stored combination is converted to a Credentials object, and the
 * resulting set is written back as the event's result.
 */
package ae.fentavan.arena.server.proxy.login;

import ae.sphere.arena.common.dde.Credentials;
import ae.sphere.arena.common.event.ArenaEvent;
import ae.sphere.arena.common.event.proxy.GetCredentialsEvent;
import ae.sphere.arena.networkManager.db.dao.UsernamePasswordProfileDAO;
import ae.sphere.arena.networkManager.db.model.UsernamePasswordCombination;
import ae.sphere.arena.networkManager.db.model.UsernamePasswordProfile;
import ae.fentavan.arena.server.proxy.ProxyHandler;

import java.util.HashSet;
import java.util.Set;

public class CredentialsHandler extends ProxyHandler {

	@Override
	protected void handle(ArenaEvent event) {
		
		GetCredentialsEvent gce = (GetCredentialsEvent) event;
		
		UsernamePasswordProfile profile = UsernamePasswordProfileDAO.getInstance().getProfileByDeviceAddress(gce.getIpAddress());	
		// No profile for the address and a profile with no combinations both give a null result
		// rather than an empty set.
		if(profile == null){
			gce.setResult(null);
			return;
		}
		// A profile whose name contains "WMI" returns without calling setResult, so the event
		// keeps whatever result it already held.
		if(profile.getProfileName().contains("WMI"))
			return;
		else {
			Set<UsernamePasswordCombination> combinations = profile.getUsernamePasswordCombinations();
			if(combinations.size() < 1){
				gce.setResult(null);
				return;
			}
			// This is a HashSet, so combinations that adapt to equal Credentials collapse into one
			// entry if Credentials defines equality by value.
			Set<Credentials> credentials = new HashSet<Credentials>(combinations.size());
			for (UsernamePasswordCombination combination : combinations) {
				credentials.add(adapt(combination));
			}
			gce.setResult(credentials);
			return;
		}
	}
	
	public Credentials adapt(UsernamePasswordCombination usernamePasswordCombination){
		return new Credentials(usernamePasswordCombination.getUsername(), usernamePasswordCombination.getPassword());
	}

}
