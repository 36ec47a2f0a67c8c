/*
 * Plain mutable holder for one chat message: its text content, an optional image or file
 * attachment with thumbnail, a title and description, the sender's id, name and icon, a time
 * string and a Type value. Values go in through setters and come back unchanged from getters;
 * nothing here validates, converts or links them.
 */
package app.chat.bank.features.communication.chat.data.model;

public class Message {

    /**
     * Every string field starts as an empty string, so a getter returns "" rather than null unless
     * a setter was given null.
     */
    private String imageUrl = "", fileUrl = "", fileName = "", thumbnailUrl = "";
    private String title = "", description = "";
    private String content = "";
    private String time = "", senderId = "", name = "", iconUrl = "";
    /**
     * type has no default and stays null until setType is called, so code that switches on
     * getType() must handle null.
     */
    private Type type;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Type getType() {
        return type;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * Five content kinds; nothing in this class checks that the filled-in fields match the kind
     * chosen.
     */
    public enum Type {
        TEXT,
        IMAGE,
        FILE,
        TEXT_IMAGE,
        TEXT_FILE
    }
}
