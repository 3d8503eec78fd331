/*
 * Holds a category's name and image link, both fixed at construction.
 */
package model;

/**
 * One entry of Frame.json's "Categories" list.
 */
public class Category {
    /**
     * This name is what gets stored in AppConfig.selectedCategory when the category is tapped.
     */
    private final String category;
    private final String imageLink;

    public Category(String category, String imageLink) {
        this.category = category;
        this.imageLink = imageLink;
    }

    public String getCategory() {
        return category;
    }

    public String getImageLink() {
        return imageLink;
    }
}
