/*
 * Holds a book id with a chapter range and a type; bookId is a public mutable field, while the
 * range is set once in the constructor and read through final getters.
 */
package com.ixtarex.world.model;

public class PublicOfficial {

    public PublicOfficial(int bookId, int chapterStart, int chapterEnd, int type) {
        this.bookId = bookId;
        this.chapterStart = chapterStart;
        this.chapterEnd = chapterEnd;
        this.type = type;
    }

    public int bookId;
    private int chapterStart;
    private int chapterEnd;

    public final int getChapterEnd() {
        return chapterEnd;
    }

    public final int getChapterStart() {
        return chapterStart;
    }

    private int type;
}
