/*
 * Trims queued view-invalidated events for one session so each view descriptor is reported only
 * once. filterMessages walks the list in order and removes, from the collection each event's
 * getViews returns, any descriptor already seen earlier. It drops events whose collection ends up
 * empty, and other message types pass through untouched.
 */
package com.seldelor.proxy.clientproxy.server.messaging;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.events.ViewInvalidatedEvent;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * This class filters view invalidated events for a single user session.
 *
 */
public class ViewManagerMessageStruct extends MessageStruct {
	
	private static final Logger logger = LogFactory.getLogger("ViewManagerMessageStruct");
	
	@Override
	protected List filterMessages(List messages) {
		
		// The seen set spans all events in the list, so events [A,B] then [B,C] end up as [A,B]
		// and [C].
		Set<ViewDescriptor> hashSet = new HashSet<ViewDescriptor>();
		for (Iterator it = messages.iterator(); it.hasNext() ;) {
			Object obj = it.next();
			ViewDescriptor vd;
			if(obj instanceof ViewInvalidatedEvent) {
				ViewInvalidatedEvent event = (ViewInvalidatedEvent)obj;
				Collection<ViewDescriptor> allViews = event.getViews();
				for (Iterator<ViewDescriptor> iterator= allViews.iterator(); iterator.hasNext();) {
					vd = iterator.next();
					if(!hashSet.contains(vd)) {
						hashSet.add(vd);
					} else {
						logger.debug("View descriptor " + vd + " is already present.  Ignoring this event");
						iterator.remove();
					}
				}
				if(allViews.isEmpty()){
					it.remove();
				}
			}
		}
		return messages;
	}
}
