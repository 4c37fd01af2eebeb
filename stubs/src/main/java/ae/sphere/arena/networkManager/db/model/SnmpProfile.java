// Stand-in: an SNMP profile record.
package ae.sphere.arena.networkManager.db.model;

public record SnmpProfile(String profileName, String version, String readCommunityName, String writeCommunityName,
		String username, String authenticationProtocol, String authenticationPassword, String privacyProtocol,
		String privacyPassword) {

	public SnmpProfile(String profileName, String version, String readCommunityName, String writeCommunityName) {
		this(profileName, version, readCommunityName, writeCommunityName, null, null, null, null, null);
	}

	public String getProfileName() { return profileName; }
	public String getVersion() { return version; }
	public String getReadCommunityName() { return readCommunityName; }
	public String getWriteCommunityName() { return writeCommunityName; }
	public String getUsername() { return username; }
	public String getAuthenticationProtocol() { return authenticationProtocol; }
	public String getAuthenticationPassword() { return authenticationPassword; }
	public String getPrivacyProtocol() { return privacyProtocol; }
	public String getPrivacyPassword() { return privacyPassword; }
}
