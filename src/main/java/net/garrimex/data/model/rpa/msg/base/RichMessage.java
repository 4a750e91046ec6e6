/*
 * Turns a raw message payload into display text plus an ordered list of typed slices that mark
 * where text, images, videos, forms, file attachments and links sit in that text. setMessageList
 * is the entry point. It resets the shared state, and getFullMessageContent joins the peeled body
 * with one URL line per attachment. getRefreshedContent then cuts that string at URL-like runs,
 * and updateSliceIndex classifies each piece, appends its visible text to newContentBuilder and
 * records a Slice whose offsets point into the rebuilt content.
 */
package net.garrimex.data.model.rpa.msg.base;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.garrimex.config.AppConfig;
import net.garrimex.core.net.json.JsonHelper;
import net.garrimex.data.logic.cs.rpa.factory.MessageFactory;
import net.garrimex.data.model.rpa.msg.bot.FormUrl;
import net.garrimex.utils.FileUtil;
import net.garrimex.utils.ListUtil;
import net.garrimex.utils.ResResolver;
import net.garrimex.utils.URLUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import stringconcat.StringConcatUtil;

public class RichMessage extends Message {

    /**
     * Slice offsets index into this builder, whose text becomes the message content. It is reused
     * across calls, so it must be emptied before each rebuild.
     */
    private final StringBuilder newContentBuilder = new StringBuilder();

    private final List<Slice> messageSlices = new ArrayList<>();
    private final Map<String, String[]> attachmentInfo = new HashMap<>();

    /**
     * Returns the body, a newline and each attachment URL on its own line, trimmed at both ends;
     * with no attachments only the trimmed body remains. An attachment whose type is not found in
     * the comma-joined image and video type lists gets filename and fileSize query parameters. It
     * also gets an attachmentInfo entry keyed by that exact rewritten URL, which is how later
     * slicing recognises it and finds its name and size.
     */
    private String getFullMessageContent(String content) {
        String textBody = MessageFactory.getPeeledContent(content);
        StringBuilder attachments = new StringBuilder();
        JSONObject contentObject = MessageFactory.getContentObject(JsonHelper.getJsonObject(content));
        JSONArray attachmentsArray = JsonHelper.getJsonArray(contentObject, "attachments");
        for (int i = 0; i < attachmentsArray.length(); i++) {
            JSONObject attachment = JsonHelper.getJsonObject(attachmentsArray, i);
            String url = JsonHelper.optString(attachment, "url");
            String fileName = JsonHelper.optString(attachment, "filename");
            String type = JsonHelper.optString(attachment, "type");
            int fileSize = attachment.optInt("size", 0);

            if (!(AppConfig.AttachmentConfig.imageTypes + "," + AppConfig.AttachmentConfig
                    .videoTypes).contains(type)) {
                url += "?filename=" + URLUtils.encode(fileName) + "&fileSize=" + fileSize;
                setAttachmentInfo(url, fileName, fileSize);
            }
            attachments.append(url).append("\n");
        }

        return (textBody + "\n" + attachments).trim();
    }

    /**
     * Feeds both the text between regex matches and each match to updateSliceIndex in order, so
     * the slices cover the whole string without gaps or overlaps. beginIndex tracks the offset in
     * the rebuilt content, not in the input, because a form piece contributes only its title.
     */
    private String getRefreshedContent(String content) {
        String text = getFullMessageContent(content);
        Pattern pattern = Pattern.compile("(?i)(https?://\\S*?((?=\\s+http)|\\.(png|jpg|jpeg|gif|mp4|3gp|mkv|webm)(?:\\?[^\\s\"']*)?(?![\\w/-]|\\.\\w))|https?://((?![\\s\"]).)*|\\bhttps?|[\\w+]+://\\S+)");
        Matcher matcher = pattern.matcher(text);
        int prev = 0;
        int beginIndex = 0;
        while (matcher.find()) {
            // Example: "see " followed by a 14-character URL yields slices over [0,4) and [4,18);
            // any text after the last match is handled after the loop.
            if (prev < matcher.start()) {
                beginIndex = updateSliceIndex(text.substring(prev, matcher.start()), newContentBuilder, beginIndex);
            }
            beginIndex = updateSliceIndex(matcher.group(), newContentBuilder, beginIndex);
            prev = matcher.end();
        }
        if (prev < text.length()) {
            updateSliceIndex(text.substring(prev), newContentBuilder, beginIndex);
        }
        return newContentBuilder.toString();
    }

    /**
     * Returns the first type whose pattern matches, tried in this order: image extension, video
     * extension, formUrlTitle after an ampersand, the filename/fileSize pair, any other URL-like
     * text as LINK, else TEXT. Because of this order, a rewritten attachment URL whose path ends
     * in an image or video extension is classed by extension.
     */
    private int getSliceType(String url) {
        if (StringConcatUtil.matchesPattern(
                "(?i)(http:|https:)(//)((?!\").)*?\\.(png|jpg|jpeg|gif)(?:\\?[^\\s\"']*)?", url)) {
            return Slice.IMAGE;
        }
        if (StringConcatUtil.matchesPattern(
                "(?i)(http:|https:)(//)((?!\").)*?\\.(mp4|3gp|mkv|webm)(?:\\?[^\\s\"']*)?", url)) {
            return Slice.VIDEO;
        }
        if (StringConcatUtil.matchesPattern(
                "(http|https):\\/\\/[^\\s\"']*(?:\\?[^\\s\"']*)?&formUrlTitle=([^&\"']+)", url)) {
            return Slice.FORM;
        }
        if (StringConcatUtil.matchesPattern(
                "(http|https):\\/\\/[^\\s\"']*(?:\\?[^\\s\"']*)?filename=([^&\"']+)&fileSize=([^&\"']+)",
                url)) {
            return Slice.ATTACHMENT;
        }
        if (StringConcatUtil.matchesPattern(
                "(?i)(https?://\\S*?((?=\\s+http)|\\.(png|jpg|jpeg|gif|mp4|3gp|mkv|webm))|https?://((?![\\s\"]).)*|\\bhttps?|[\\w+]+://\\S+)",
                url)) {
            return Slice.LINK;
        }

        return Slice.TEXT;
    }

    private int updateSliceIndex(String url, StringBuilder messageBuilder, int newBeginIndex) {
        int type = getSliceType(url);
        switch (type) {
            case Slice.TEXT:
            case Slice.IMAGE:
            case Slice.VIDEO:
            case Slice.LINK:
                messageBuilder.append(url);
                messageSlices.add(Slice.get(newBeginIndex, newBeginIndex + url.length(), url, type));
                newBeginIndex += url.length();
                break;
            // Only the formUrlTitle value is appended, so the slice spans the title: a
            // 60-character form URL whose title is "Survey" adds 6 characters and advances the
            // offset by 6.
            case Slice.FORM:
                String formTitle = URLUtils.getQueryParam(url, "formUrlTitle");
                messageBuilder.append(formTitle);
                Slice formSlice = Slice.getFormSlice(newBeginIndex, newBeginIndex + formTitle.length(), url);
                formSlice.setFormTitle(formTitle);
                messageSlices.add(formSlice);
                newBeginIndex += formTitle.length();
                break;
            // The slice keeps the full URL; name and size come from attachmentInfo, and a URL with
            // no entry leaves them null.
            case Slice.ATTACHMENT:
                messageBuilder.append(url);
                Slice attachmentSlice = Slice.getAttachmentSlice(newBeginIndex, newBeginIndex + url.length(),
                        url);
                attachmentSlice.setAttachmentInfo(attachmentInfo.get(url));
                messageSlices.add(attachmentSlice);
                newBeginIndex += url.length();
                break;
            default:
                break;
        }
        return newBeginIndex;
    }

    /**
     * Returns the content only when the message is exactly one FORM or LINK slice; any other
     * shape, including no slices, gives an empty string.
     */
    @Override
    public String getLinkContent() {
        if (messageSlices != null && messageSlices.size() == 1) {
            Slice slice = messageSlices.get(0);
            if (slice.getType() == Slice.FORM || slice.getType() == Slice.LINK) {
                return slice.getContent();
            }
        }
        return "";
    }

    public List<Slice> getMessageSlices() {
        return messageSlices;
    }

    /**
     * Joins each slice's trimmed description, so images and videos read as bracketed words and
     * attachments add nothing; with no slices the parent's quote is used.
     */
    @Override
    public String getQuotedContent() {
        if (!ListUtil.isListEmpty(messageSlices)) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < messageSlices.size(); i++) {
                builder.append(messageSlices.get(i).getDescription().trim());
            }
            return builder.toString().trim();
        }
        return super.getQuotedContent();
    }

    public void setAttachmentInfo(String url, String fileName, long fileSize) {
        attachmentInfo.put(url, new String[]{fileName, FileUtil.getFormattedSize(fileSize)});
    }

    /**
     * Clearing the slices and the builder first keeps offsets starting at zero; without it a
     * second call would append to the previous text and slices.
     */
    public void setMessageList(String content) {
        messageSlices.clear();
        newContentBuilder.setLength(0);
        this.content = getRefreshedContent(content);
    }

    public static class Slice {

        public static final int TEXT = 1;
        public static final int IMAGE = 2;
        public static final int VIDEO = 3;
        public static final int FORM = 4;
        public static final int ATTACHMENT = 5;
        public static final int LINK = 6;
        private final int start;
        private final int end;
        private final String content;
        private int type;
        private String fileName;
        private String fileSize;
        private String formTitle;

        private Slice(int start, int end, String content, int type) {
            this.start = start;
            this.end = end;
            this.content = content;
            this.type = type;
        }

        public static Slice get(int start, int end, String content, int type) {
            return new Slice(start, end, content, type);
        }

        public static Slice getAttachmentSlice(int start, int end, String content) {
            return get(start, end, content, ATTACHMENT);
        }

        public static Slice getFormSlice(int start, int end, String content) {
            return get(start, end, FormUrl.getFormattedFormUrl(content), FORM);
        }

        public String getContent() {
            return content;
        }

        /**
         * Quote text per type: a bracketed localized word for VIDEO and IMAGE, the content for
         * TEXT and LINK, the form title for FORM (null if never set), and "" otherwise.
         */
        public String getDescription() {
            switch (type) {
                case VIDEO:
                    String word = ResResolver.getString("video");
                    return "[" + word + "]";
                case IMAGE:
                    word = ResResolver.getString("image");
                    return "[" + word + "]";
                case TEXT:
                case LINK:
                    return content;
                case FORM:
                    return formTitle;
                default:
                    return "";
            }
        }

        public int getEnd() {
            return end;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFileSize() {
            return fileSize;
        }

        public int getStart() {
            return start;
        }

        public int getType() {
            return type;
        }

        /**
         * Expects {file name, formatted size}; a null array, as from a missing map entry, leaves
         * both fields as they were.
         */
        public void setAttachmentInfo(String[] attachmentInfo) {
            if (attachmentInfo != null) {
                this.fileName = attachmentInfo[0];
                this.fileSize = attachmentInfo[1];
            }
        }

        public void setFormTitle(String formTitle) {
            this.formTitle = formTitle;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}
