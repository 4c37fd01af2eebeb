/*
 * Bridges the two event-manager entry points to one abstract handle method. Subclasses report
 * results by changing the event, and the synchronous path returns that same event object to the
 * caller.
 */
package ae.fentavan.arena.server.proxy;

import ae.sphere.arena.common.event.ArenaEvent;
import ae.sphere.arena.common.manager.IServerEventManager;
import ae.sphere.arena.common.manager.IServerManager;
import ae.sphere.arena.common.manager.ServerManager;

import org.apache.commons.logging.Log;

public abstract class ProxyHandler extends ServerManager implements IServerManager, IServerEventManager {

	protected static final Log log = ProxyLog.log;

	public void handleServerEvent(ArenaEvent event) throws Exception {
		handle(event);
	}

	public ArenaEvent handleSynchronousEvent(ArenaEvent event) throws Exception {
		handle(event);
		return event;
	}

	protected abstract void handle(ArenaEvent event);

}
