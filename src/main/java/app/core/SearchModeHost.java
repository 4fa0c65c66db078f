package app.core;

/**
 * The activity whose screen switches into and out of icon search.
 */
public interface SearchModeHost {
    void setSearchMode(boolean searchMode);
}
