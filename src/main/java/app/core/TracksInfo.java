package app.core;

import java.util.List;

/**
 * The GroupInfo of every group, mapped ones first.
 */
public final class TracksInfo {

    public final List groups;

    public TracksInfo(List groups) {
        this.groups = groups;
    }
}
