// Stand-in: the server's manager base.
package ae.sphere.arena.common.manager;

public class ServerManager {
}
