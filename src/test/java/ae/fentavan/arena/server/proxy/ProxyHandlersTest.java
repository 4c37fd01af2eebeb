package ae.fentavan.arena.server.proxy;

import ae.fentavan.arena.server.proxy.login.CredentialsHandler;
import ae.fentavan.arena.server.proxy.login.snmp.*;
import ae.sphere.arena.common.dde.Credentials;
import ae.sphere.arena.common.event.proxy.*;
import ae.sphere.arena.networkManager.common.event.dde.CheckSNMPProfileValidityEvent;
import ae.sphere.arena.networkManager.db.dao.*;
import ae.sphere.arena.networkManager.db.model.*;

import java.util.*;

import org.junit.*;

import static org.junit.Assert.*;

// The agent answers the users of stubs/snmpd.conf.
public class ProxyHandlersTest {

	private final Device device = new Device("127.0.0.1");
	private final UsernamePasswordCombination admin = new UsernamePasswordCombination("admin", "secret");
	private final SnmpProfile rejected = new SnmpProfile("private", "v2c", "private", "private");
	private final SnmpProfile answered = new SnmpProfile("public", "v2c", "public", "private");

	@Before
	public void setUp() {
		DeviceDAO.getInstance().saveOrUpdate(device);
		// find appends to this list, so later calls within one test also see the profiles added by
		// earlier calls.
		SnmpProfileDAO.getInstance().getAllSnmpProfiles().clear();
	}

	private Set<Credentials> credentials(String profileName, UsernamePasswordCombination... pairs) throws Exception {
		device.setUsernamePasswordProfile(profileName == null ? null : new UsernamePasswordProfile(profileName, Set.of(pairs)));
		GetCredentialsEvent event = new GetCredentialsEvent("127.0.0.1");
		// A null read back afterwards then comes from the handler, not from a fresh event.
		event.setResult(Set.of()); // to tell a result left alone
		new CredentialsHandler().handleServerEvent(event);
		return event.getResult();
	}

	private SnmpProfile find(boolean attached, boolean test, boolean save, SnmpProfile... profiles) throws Exception {
		SnmpProfileDAO.getInstance().getAllSnmpProfiles().addAll(List.of(profiles));
		GetSnmpCredentialsEvent event = (GetSnmpCredentialsEvent) new SnmpCredentialsHandler()
				.handleSynchronousEvent(new GetSnmpCredentialsEvent("127.0.0.1", attached, test, save));
		// Null means no profile was chosen; otherwise only the profile half of the pair is
		// compared, by identity.
		return event.getResult() == null ? null : event.getResult().first;
	}

	private Boolean validate(String ip, SnmpProfile profile) throws Exception {
		return ((CheckSNMPProfileValidityEvent) new CheckSNMPProfileValidity()
				.handleSynchronousEvent(new CheckSNMPProfileValidityEvent(ip, profile))).getValidated();
	}

	private Boolean validateV3(String username, String auth, String priv) throws Exception {
		return validate("127.0.0.1", new SnmpProfile(username, "v3", null, null, username, auth, "authpass", priv, "privpass"));
	}

	@Test
	public void givesCredentialsOfEachPair() throws Exception {
		assertEquals(Set.of(new Credentials("admin", "secret"), new Credentials("guest", "welcome")),
				credentials("Telnet", admin, new UsernamePasswordCombination("guest", "welcome")));
	}

	@Test
	public void givesNoCredentialsWithoutPairsOrForWmi() throws Exception {
		// Expected: no profile, or a Telnet profile with no pairs, sets the result to null, while
		// a WMI profile leaves the empty set in place.
		assertNull(credentials(null));
		assertNull(credentials("Telnet"));
		assertEquals(Set.of(), credentials("WMI", admin));
	}

	@Test
	public void findsSnmpProfileByTestingAndAttachesIt() throws Exception {
		// The agent refuses rejected, so testing in list order should pass over it to answered,
		// which save then attaches to the device.
		assertSame(answered, find(true, true, true, rejected, answered));
		assertSame(answered, device.getSnmpProfile());
	}

	@Test
	public void takesAttachedOrTestedSnmpProfileAsAsked() throws Exception {
		// Nothing is attached yet, so only rejected is tested and it fails; the next call may
		// neither attach nor test, so nothing is found or saved.
		assertNull(find(true, true, true, rejected));
		assertNull(find(false, false, true, answered));
		assertNull(device.getSnmpProfile());
		device.setSnmpProfile(rejected);
		// The list is now [rejected, answered]: attached alone gives rejected untested, test alone
		// finds answered, and both prefer the attached rejected.
		assertSame(rejected, find(true, false, false));
		assertSame(answered, find(false, true, false));
		assertSame(rejected, find(true, true, false));
		// sameName shares the name public with answered but reads with private; the device is
		// expected to keep it after answered is found.
		SnmpProfile sameName = new SnmpProfile("public", "v2c", "private", "private");
		device.setSnmpProfile(sameName);
		assertSame(answered, find(false, true, true));
		assertSame(sameName, device.getSnmpProfile());
	}

	@Test
	public void validatesV3Profile() throws Exception {
		assertTrue(validateV3("shaaes", "HMAC-SHA", "CFB-AES-128"));
	}

	@Test
	public void validatesOnlyAnsweredProfiles() throws Exception {
		assertTrue(validateV3("md5des", "HMAC-MD5", "CBC-DES"));
		assertTrue(validateV3("md5", "HMAC-MD5", "None"));
		assertTrue(validateV3("noauth", "None", "None"));
		assertFalse(validate("127.0.0.1", rejected));
		// A null address is expected to throw rather than give validated false.
		assertThrows(IllegalArgumentException.class, () -> validate(null, answered));
	}
}
