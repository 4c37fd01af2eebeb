// Stand-in: the server's event handler API.
package ae.sphere.arena.common.manager;

import ae.sphere.arena.common.event.ArenaEvent;

public interface IServerEventManager {

	void handleServerEvent(ArenaEvent event) throws Exception;

	ArenaEvent handleSynchronousEvent(ArenaEvent event) throws Exception;
}
