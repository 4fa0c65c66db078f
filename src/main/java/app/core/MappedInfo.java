package app.core;

/**
 * The groups mapped to each renderer with their per-track support, and the groups no renderer
 * takes.
 */
public final class MappedInfo {

    public final FormatGroupArray[] rendererGroups;

    public final int[][][] supports;

    public final FormatGroupArray unmappedGroups;

    public MappedInfo(String[] names, int[] trackTypes, FormatGroupArray[] rendererGroups, int[] mixedSupport, int[][][] supports, FormatGroupArray unmappedGroups) {
        this.rendererGroups = rendererGroups;
        this.supports = supports;
        this.unmappedGroups = unmappedGroups;
    }

    public final FormatGroupArray getTrackGroups(int renderer) {
        return rendererGroups[renderer];
    }

    public final int getTrackSupport(int renderer, int group, int track) {
        return supports[renderer][group][track];
    }

    /**
     * The lowest adaptive support (bits 3 and 4) among the group's tracks that the renderer
     * handles (level 4, or 3 too when exceeded tracks count); 0 when it handles none.
     */
    public final int getAdaptiveSupport(int renderer, int group, boolean includeExceeded) {
        int adaptive = 0x10;
        boolean handled = false;
        for (int support : supports[renderer][group]) {
            int level = support & 7;
            if (level == 4 || (includeExceeded && level == 3)) {
                adaptive = Math.min(adaptive, support & 0x18);
                handled = true;
            }
        }
        return handled ? adaptive : 0;
    }

    public final FormatGroupArray getUnmappedTrackGroups() {
        return unmappedGroups;
    }
}
