// Stand-in: a stored username/password pair.
package ae.sphere.arena.networkManager.db.model;

public record UsernamePasswordCombination(String username, String password) {

	public String getUsername() { return username; }
	public String getPassword() { return password; }
}
