// Stand-in: a username/password profile record.
package ae.sphere.arena.networkManager.db.model;

import java.util.Set;

public record UsernamePasswordProfile(String profileName, Set<UsernamePasswordCombination> usernamePasswordCombinations) {

	public String getProfileName() { return profileName; }
	public Set<UsernamePasswordCombination> getUsernamePasswordCombinations() { return usernamePasswordCombinations; }
}
