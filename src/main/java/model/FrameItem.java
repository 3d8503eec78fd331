package model;

/**
 * One frame of Frame.json's "Item" list. Two items are equal when their ids are, so a favourite
 * stored earlier still matches the same frame loaded again.
 */
public class FrameItem {
    private final int id;
    private final String title;
    private final String imageLink;
    private final String category;

    public FrameItem(int id, String title, String imageLink, String category) {
        this.id = id;
        this.title = title;
        this.imageLink = imageLink;
        this.category = category;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getCategory() {
        return category;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FrameItem && ((FrameItem) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
