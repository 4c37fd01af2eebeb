// Stand-in: the server's manager API.
package ae.sphere.arena.common.manager;

public interface IServerManager {
}
