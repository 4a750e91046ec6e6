package net.garrimex.data.model.rpa.msg.base;

/**
 * One chat or ticket message: who sent it, its type and status, its text and the message it quotes.
 */
public class Message {
    public static final int FROM_USER = 1;
    public static final int FROM_AGENT = 2;
    public static final int FROM_BOT = 3;

    /**
     * One of FROM_USER, FROM_AGENT or FROM_BOT; the default 0 matches none of them.
     */
    private int from;
    private int msgType;
    private int msgStatus;
    protected String content;
    private String nickname;
    /**
     * A non-empty refMsgId marks a quoting message, even while quoteMessage is still null.
     */
    private String refMsgId;
    private Message quoteMessage;

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public boolean isUserMessage() {
        return from == FROM_USER;
    }

    /**
     * A bot message makes neither this nor isUserMessage true.
     */
    public boolean isAgentMessage() {
        return from == FROM_AGENT;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRefMsgId() {
        return refMsgId;
    }

    public void setRefMsgId(String refMsgId) {
        this.refMsgId = refMsgId;
    }

    public Message getQuoteMessage() {
        return quoteMessage;
    }

    public void setQuoteMessage(Message quoteMessage) {
        this.quoteMessage = quoteMessage;
    }

    /**
     * The text shown when this message is quoted: its content.
     */
    public String getQuotedContent() {
        // Subclasses can override this to show something other than the raw content.
        return content;
    }

    /**
     * A link that stands for the whole message; plain messages have none.
     */
    public String getLinkContent() {
        // Null, not "", means there is no link, so callers must check for it.
        return null;
    }
}
