package app.ads;

import java.io.File;

/**
 * Where the editor writes its pictures and the name of the frame it shows.
 */
public class StoragePaths {
    /** The output folder, made by MainActivity. */
    public static File outputDir;
    /** The picture written last by SaveFrame. */
    public static File savedImage;
    /** The shown frame's title, which names the saved file. */
    public static String frameTitle;
    /** The frame named in the share text. */
    public static String sharedFrameTitle;
}
