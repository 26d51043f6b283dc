// Stand-in: a shot.
package org.bukkit.event.entity;

import org.bukkit.entity.Arrow;

public class ProjectileLaunchEvent {
    private final Arrow entity;

    public ProjectileLaunchEvent(Arrow entity) { this.entity = entity; }
    /**
     * Only arrows here.
     */
    public Arrow getEntity() { return entity; }
}
