/*
 * A single eagerly created instance holds the records. The three public feedback methods all go
 * through the synchronized record(), which adds an entry and logs it, and getRecords() returns a
 * snapshot taken under the same lock.
 */
package net.garrimex.data.track.statistic;

import net.garrimex.utils.GarriMexLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the FAQ feedback the user gives (helpful, not helpful, suggestions) in order.
 */
public final class StatisticTracker {
    private static final StatisticTracker INSTANCE = new StatisticTracker();
    /**
     * Nothing in the class removes entries, so records accumulate for the life of the process.
     */
    private final List<String[]> records = new ArrayList<>();

    private StatisticTracker() {
    }

    public static StatisticTracker getInstance() {
        return INSTANCE;
    }

    private synchronized void record(String type, String faqId, String contentId, String title, String extra) {
        // Each entry is {type, faqId, contentId, title, extra}; extra is null except for
        // suggestions, where it holds the suggestion text.
        records.add(new String[]{type, faqId, contentId, title, extra});
        GarriMexLog.e("StatisticTracker", type + " " + faqId + "/" + contentId);
    }

    public void markedHelpful(String faqId, String contentId, String title) {
        record("helpful", faqId, contentId, title, null);
    }

    public void markedUnhelpful(String faqId, String contentId, String title) {
        record("unhelpful", faqId, contentId, title, null);
    }

    public void submitSuggestion(String faqId, String contentId, String title, String suggestion) {
        record("suggestion", faqId, contentId, title, suggestion);
    }

    public synchronized List<String[]> getRecords() {
        // The list is copied under the lock so callers can iterate while others record, but the
        // entry arrays themselves are shared, not copied.
        return new ArrayList<>(records);
    }
}
