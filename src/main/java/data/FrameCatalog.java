package data;

import java.util.ArrayList;

import model.FrameItem;

/**
 * The frames the editor's "position" indexes: the main grid's frames from their load on; a tapped
 * frame that is not among them makes the list it was tapped in the catalogue.
 */
public class FrameCatalog {
    public static ArrayList<FrameItem> frames = new ArrayList<>();
}
