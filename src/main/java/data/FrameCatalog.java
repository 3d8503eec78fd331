package data;

import java.util.ArrayList;

import model.FrameItem;

/**
 * The frames the editor's "position" indexes: the main grid's frames from their load on, then the
 * list shown where a frame was last tapped.
 */
public class FrameCatalog {
    public static ArrayList<FrameItem> frames = new ArrayList<>();
}
