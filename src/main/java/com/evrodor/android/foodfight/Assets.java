/*
 * Loads the game's shared fonts, images, sounds and message texts into static fields that any
 * screen can read without an Assets instance. load must run before those fields are read, because
 * each field it fills is null until then. It also stores the Android context that ChargeDataSource
 * passes to its SQLite helper. Each image is read from the internal assets, given linear filtering
 * and wrapped in a Sprite flipped vertically, the same orientation as the flipped font it creates.
 * Result sprites come with parallel width and height arrays, and the message arrays hold
 * three-line texts.
 */
package com.evrodor.android.foodfight;

import android.content.Context;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

// This is static so no objects are created and it retains info between screens

public class Assets {

    /**
     * Set by load; the ChargeDataSource constructor passes it to its SQLite helper, so load must
     * run before any ChargeDataSource is created.
     */
    public static Context context;

    // Generic

    public static BitmapFont catFont;
    /**
     * Stated width for the sGoodResult image at the same index, nine hand-entered values set in
     * load rather than read from the texture.
     */
    public static int[]widthGood;
    public static int[]heightGood;
    /**
     * Stated width for the sBadResult image at the same index; six values, set alongside heightBad
     * in load.
     */
    public static int[]widthBad;
    public static int[]heightBad;
    public static String[] goodMsg;
    public static String[] badMsg;

    /**
     * Sheet of small tiles that load cuts into 3-by-3 pixel regions stored in trMini.
     */
    public static Texture miniSheet;
    public static Texture spriteSheet;
    /**
     * Grid indexed [row][column] as returned by TextureRegion.split; load reads only its first
     * five rows and five columns.
     */
    public static TextureRegion[][] trMini;
    public static TextureRegion[][] tr;

    public static Sprite[][]  balloonImage;

    /**
     * Twenty-five tile sprites in row-major order, taken from the top-left five-by-five tiles of
     * trMini.
     */
    public static Sprite[] colorDots;
    /**
     * Built from myblank2.png through textureGood before that variable is reused for the food
     * images.
     */
    public static Sprite sBlank;

    /**
     * Reassigned for every good image in load, so afterwards it refers only to the last one
     * loaded, tgoodresult8.png; earlier textures are reached through their sprites.
     */
    public static Texture textureGood;
    public static Sprite[] sGoodFood;
    /**
     * Reassigned for every bad image in load, ending on tbadresult5.png; earlier textures are
     * reached through their sprites.
     */
    public static Texture textureBad;
    public static Sprite[] sBadFood;
    /**
     * Nine sprites whose sizes sit in widthGood and heightGood at the same indices.
     */
    public static Sprite[] sGoodResult;
    /**
     * Six sprites paired by index with widthBad and heightBad.
     */
    public static Sprite[] sBadResult;


    // Game screen

    public static Texture textureBack;
    public static Sprite sMainMenuBack;
    public static Texture textureMainMenu;

    // Report screen #1

    public static Sprite sRptBack1;
    public static Texture textureRpt1;

    // Report screen #2

    public static Texture textureChartMoney;
    public static Sprite smallMoney;
    public static Texture textureSmallMoney;
    public static Sprite chartMoney;
    public static Sprite sBackCats;
    public static Texture textureCats;
    public static Texture textureStep;
    public static Sprite stepStone;
    public static Texture textureRptStep;
    public static Sprite stepRpt;
    public static Texture textureRptStepLt;
    public static Sprite stepRptLt;

    // Help screen

    public static Texture textureHelp;
    public static Sprite sBackHelp;

    // Export screen

    public static Texture textureExport;
    public static Sprite sExportBack;

    /**
     * Read by ChargeDataSource.exportData, which returns false without writing a file while this
     * is true; load does not change it.
     */
    public static boolean badLicense = false; // Used for data export

    // Sound

    public static Sound introSound;
    /**
     * Of the six Sound fields, load creates only saveSound and stepSound.
     */
    public static Sound saveSound;
    public static Sound smileSound;
    public static Sound stepSound;
    public static Sound rptStepSound;
    public static Sound rptCatSound;


    /**
     * Fills the fields in a fixed order: context, font, colour dots, blank sprite, fourteen good
     * and fourteen bad foods, nine good and six bad results with their sizes, the help image, two
     * sounds and the message texts. Textures and the font need the OpenGL context libGDX sets up,
     * so this must run after the application is initialized, on the rendering thread. Calling it
     * again replaces every field it sets with new objects.
     */
    public static void load(Context activityContext) {

        // Kept for ChargeDataSource, which needs an Android Context to open its SQLite database.
        context =  activityContext;

        // The true argument makes libGDX's default font flipped for a y-down view, where 0,0 is
        // the top-left corner; the sprites below are flipped vertically for the same reason.
        catFont = new BitmapFont(true);

        miniSheet = new Texture(Gdx.files.internal("fulldots.png")); // full spectrum dots
        // Linear filtering smooths the image when it is drawn scaled rather than at its stored
        // size; every texture in load uses it.
        miniSheet.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // split returns regions indexed [row][column], each 3 by 3 pixels; the loop below reads
        // five rows and five columns, so the image must be at least 15 pixels on each side.
        trMini = TextureRegion.split(miniSheet,3,3);

        // The 25 matches the five-by-five loop below; changing a loop bound means changing this
        // size too.
        colorDots = new Sprite[25];
        // k runs from 0 to 24 as a flat index, so the tile at row i, column j lands in
        // colorDots[i*5 + j], e.g. row 2, column 3 becomes entry 13.
        int k=0;
        for (int i=0; i<5; i++)    {
            for (int j=0; j<5; j++)  {
                colorDots[k] = new Sprite(trMini[i][j]);
                // Vertical flip only, matching the y-down axis the flipped font assumes.
                colorDots[k].flip(false,true);
                k=k+1;
            }
        }

        // The blank image passes through textureGood first; the variable is overwritten a few
        // lines later, so sBlank is what keeps this image in reach.
        textureGood = new Texture(Gdx.files.internal("myblank2.png"));
        textureGood.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sBlank = new Sprite(textureGood);
        sBlank.flip(false,true);

        // Twenty slots, but load fills only indices 0 to 13, so slots 14 to 19 stay null and any
        // food index used for drawing must stay within 0 to 13.
        sGoodFood = new Sprite[20];

        // Each food image takes the same four steps, load, filter, wrap, flip, and file
        // goodfoodN.png goes to sGoodFood[N].
        textureGood = new Texture(Gdx.files.internal("goodfood0.png"));
        textureGood.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sGoodFood[0] = new Sprite(textureGood);
        sGoodFood[0].flip(false,true);

        textureGood = new Texture(Gdx.files.internal("goodfood1.png"));
        textureGood.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sGoodFood[1] = new Sprite(textureGood);
        sGoodFood[1].flip(false,true);

        textureGood = new Texture(Gdx.files.internal("goodfood2.png"));
        textureGood.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sGoodFood[2] = new Sprite(textureGood);
        sGoodFood[2].flip(false,true);

        textureGood = new Texture(Gdx.files.internal("goodfood3.png"));
        textureGood.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sGoodFood[3] = new Sprite(textureGood);
        sGoodFood[3].flip(false,true);

        textureGood = new Texture(Gdx.files.internal("goodfood4.png"));
        textureGood.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sGoodFood[4] = new Sprite(textureGood);
        sGoodFood[4].flip(false,true);

        textureGood = new Texture(Gdx.files.internal("goodfood5.png"));
        textureGood.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sGoodFood[5] = new Sprite(textureGood);
        sGoodFood[5].flip(false,true);

        textureGood = new Texture(Gdx.files.internal("goodfood6.png"));
        textureGood.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sGoodFood[6] = new Sprite(textureGood);
        sGoodFood[6].flip(false,true);

        textureGood = new Texture(Gdx.files.internal("goodfood7.png"));
        textureGood.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sGoodFood[7] = new Sprite(textureGood);
        sGoodFood[7].flip(false,true);

        textureGood = new Texture(Gdx.files.internal("goodfood8.png"));
        textureGood.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sGoodFood[8] = new Sprite(textureGood);
        sGoodFood[8].flip(false,true);

        textureGood = new Texture(Gdx.files.internal("goodfood9.png"));
        textureGood.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sGoodFood[9] = new Sprite(textureGood);
        sGoodFood[9].flip(false,true);

        textureGood = new Texture(Gdx.files.internal("goodfood10.png"));
        textureGood.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sGoodFood[10] = new Sprite(textureGood);
        sGoodFood[10].flip(false,true);

        textureGood = new Texture(Gdx.files.internal("goodfood11.png"));
        textureGood.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sGoodFood[11] = new Sprite(textureGood);
        sGoodFood[11].flip(false,true);

        textureGood = new Texture(Gdx.files.internal("goodfood12.png"));
        textureGood.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sGoodFood[12] = new Sprite(textureGood);
        sGoodFood[12].flip(false,true);

        textureGood = new Texture(Gdx.files.internal("goodfood13.png"));
        textureGood.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sGoodFood[13] = new Sprite(textureGood);
        // Last good food at index 13; a fifteenth needs a goodfood14.png file and a block like
        // these, still within the array's 20 slots.
        sGoodFood[13].flip(false,true);

        // Bads

        sBadFood = new Sprite[20];

        // Same steps as the good foods: badfoodN.png becomes sBadFood[N], again for N from 0 to 13
        // of 20 slots.
        textureBad = new Texture(Gdx.files.internal("badfood0.png"));
        textureBad.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sBadFood[0] = new Sprite(textureBad);
        sBadFood[0].flip(false,true);

        textureBad = new Texture(Gdx.files.internal("badfood1.png"));
        textureBad.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sBadFood[1] = new Sprite(textureBad);
        sBadFood[1].flip(false,true);

        textureBad = new Texture(Gdx.files.internal("badfood2.png"));
        textureBad.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sBadFood[2] = new Sprite(textureBad);
        sBadFood[2].flip(false,true);

        textureBad = new Texture(Gdx.files.internal("badfood3.png"));
        textureBad.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sBadFood[3] = new Sprite(textureBad);
        sBadFood[3].flip(false,true);

        textureBad = new Texture(Gdx.files.internal("badfood4.png"));
        textureBad.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sBadFood[4] = new Sprite(textureBad);
        sBadFood[4].flip(false,true);

        textureBad = new Texture(Gdx.files.internal("badfood5.png"));
        textureBad.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sBadFood[5] = new Sprite(textureBad);
        sBadFood[5].flip(false,true);

        textureBad = new Texture(Gdx.files.internal("badfood6.png"));
        textureBad.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sBadFood[6] = new Sprite(textureBad);
        sBadFood[6].flip(false,true);

        textureBad = new Texture(Gdx.files.internal("badfood7.png"));
        textureBad.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sBadFood[7] = new Sprite(textureBad);
        sBadFood[7].flip(false,true);

        textureBad = new Texture(Gdx.files.internal("badfood8.png"));
        textureBad.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sBadFood[8] = new Sprite(textureBad);
        sBadFood[8].flip(false,true);

        textureBad = new Texture(Gdx.files.internal("badfood9.png"));
        textureBad.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sBadFood[9] = new Sprite(textureBad);
        sBadFood[9].flip(false,true);

        textureBad = new Texture(Gdx.files.internal("badfood10.png"));
        textureBad.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sBadFood[10] = new Sprite(textureBad);
        sBadFood[10].flip(false,true);

        textureBad = new Texture(Gdx.files.internal("badfood11.png"));
        textureBad.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sBadFood[11] = new Sprite(textureBad);
        sBadFood[11].flip(false,true);

        textureBad = new Texture(Gdx.files.internal("badfood12.png"));
        textureBad.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sBadFood[12] = new Sprite(textureBad);
        sBadFood[12].flip(false,true);

        textureBad = new Texture(Gdx.files.internal("badfood13.png"));
        textureBad.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sBadFood[13] = new Sprite(textureBad);
        sBadFood[13].flip(false,true);

        // Good People Results

        sGoodResult = new Sprite[9];
        // Allocated with the same length as sGoodResult so one index selects both an image and its
        // size.
        widthGood = new int[9];
        heightGood = new int[9];

        textureGood = new Texture(Gdx.files.internal("tgoodresult0.png"));
        textureGood.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sGoodResult[0] = new Sprite(textureGood);
        sGoodResult[0].flip(false,true);
        // The numbers are entered by hand instead of read from the texture, so replacing
        // tgoodresult0.png with a different size means changing these two values as well.
        widthGood[0] = 300; // image size
        heightGood[0] = 300;

        textureGood = new Texture(Gdx.files.internal("tgoodresult1.png"));
        textureGood.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sGoodResult[1] = new Sprite(textureGood);
        sGoodResult[1].flip(false,true);
        widthGood[1] = 280; // image size
        heightGood[1] = 350;

        textureGood = new Texture(Gdx.files.internal("tgoodresult2.png"));
        textureGood.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sGoodResult[2] = new Sprite(textureGood);
        sGoodResult[2].flip(false,true);
        widthGood[2] = 247; // image size
        heightGood[2] = 375;

        textureGood = new Texture(Gdx.files.internal("tgoodresult3.png"));
        textureGood.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sGoodResult[3] = new Sprite(textureGood);
        sGoodResult[3].flip(false,true);
        widthGood[3] = 329; // image size
        heightGood[3] = 300;

        textureGood = new Texture(Gdx.files.internal("tgoodresult4.png"));
        textureGood.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sGoodResult[4] = new Sprite(textureGood);
        sGoodResult[4].flip(false,true);
        widthGood[4] = 360; // image size
        heightGood[4] = 300;

        textureGood = new Texture(Gdx.files.internal("tgoodresult5.png"));
        textureGood.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sGoodResult[5] = new Sprite(textureGood);
        sGoodResult[5].flip(false,true);
        widthGood[5] = 250; // image size
        heightGood[5] = 300;

        textureGood = new Texture(Gdx.files.internal("tgoodresult6.png"));
        textureGood.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sGoodResult[6] = new Sprite(textureGood);
        sGoodResult[6].flip(false,true);
        widthGood[6] = 200; // image size
        heightGood[6] = 375;

        textureGood = new Texture(Gdx.files.internal("tgoodresult7.png"));
        textureGood.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sGoodResult[7] = new Sprite(textureGood);
        sGoodResult[7].flip(false,true);
        widthGood[7] = 229; // image size
        heightGood[7] = 300;

        textureGood = new Texture(Gdx.files.internal("tgoodresult8.png"));
        textureGood.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sGoodResult[8] = new Sprite(textureGood);
        sGoodResult[8].flip(false,true); // flip the image to have it show up top to bottom
        widthGood[8] = 375; // image size
        heightGood[8] = 220;

        // Bad People Results

        sBadResult = new Sprite[6];
        // Bad results keep their own pair of size arrays, six long to match sBadResult.
        widthBad = new int[6];
        heightBad = new int[6];

        textureBad = new Texture(Gdx.files.internal("tbadresult0.png"));
        textureBad.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sBadResult[0] = new Sprite(textureBad);
        sBadResult[0].flip(false,true);
        // Most bad results are 250 high; only entries 1 and 3 are 300 high, and widths range from
        // 189 at entry 4 to 300 at entry 1.
        widthBad[0] = 250;
        heightBad[0] = 250;

        textureBad = new Texture(Gdx.files.internal("tbadresult1.png"));
        textureBad.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sBadResult[1] = new Sprite(textureBad);
        sBadResult[1].flip(false,true);
        widthBad[1] = 300; // image size
        heightBad[1] = 300;

        textureBad = new Texture(Gdx.files.internal("tbadresult2.png"));
        textureBad.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sBadResult[2] = new Sprite(textureBad);
        sBadResult[2].flip(false,true);
        widthBad[2] = 250;
        heightBad[2] = 250;

        textureBad = new Texture(Gdx.files.internal("tbadresult3.png"));
        textureBad.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sBadResult[3] = new Sprite(textureBad);
        sBadResult[3].flip(false,true);
        widthBad[3] = 270;
        heightBad[3] = 300;

        textureBad = new Texture(Gdx.files.internal("tbadresult4.png"));
        textureBad.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sBadResult[4] = new Sprite(textureBad);
        sBadResult[4].flip(false,true);
        widthBad[4] = 189;
        heightBad[4] = 250;

        textureBad = new Texture(Gdx.files.internal("tbadresult5.png"));
        textureBad.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sBadResult[5] = new Sprite(textureBad);
        sBadResult[5].flip(false,true);
        widthBad[5] = 215;
        heightBad[5] = 250;

        // Help screen

        textureHelp = new Texture(Gdx.files.internal("help.png"));
        // Unlike the food and result images, the help image keeps its own texture field,
        // textureHelp, which load does not reuse.
        textureHelp.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        sBackHelp = new Sprite(textureHelp);
        sBackHelp.flip(false,true);

        // Sound

        stepSound = Gdx.audio.newSound(Gdx.files.internal("step.wav"));
        // Each Sound is created once here and can be played any number of times by any screen
        // through these static fields.
        saveSound = Gdx.audio.newSound(Gdx.files.internal("save.wav"));

        // Six good and eleven bad texts; these counts do not match the nine good and six bad
        // result sprites, so a message index must stay within these lengths, not those of
        // sGoodResult or sBadResult.
        goodMsg = new String[6];
        badMsg = new String[11];

        // Each message joins three phrases with a doubled newline, so drawn as multi-line text it
        // shows three lines with a blank line between each.
        goodMsg[0] = "Tranquility" + "\n\n" +
                    "Stamina" + "\n\n" +
                    "Vitality";

        goodMsg[1] = "Fit" + "\n\n" +
                "Strong" + "\n\n" +
                "Attractive";

        goodMsg[2] = "High energy" + "\n\n" +
                "Productive" + "\n\n" +
                "Socially active";

        goodMsg[3] = "Alert" + "\n\n" +
                "Good skin complexion" + "\n\n" +
                "Longevity";

        goodMsg[4] = "Cellular rejuvenation" + "\n\n" +
                "Healthy" + "\n\n" +
                "Happy";

        goodMsg[5] = "Intensity" + "\n\n" +
                "Performance" + "\n\n" +
                "Achievement";

        badMsg[0] = "Hypertension" + "\n\n" +
                "Heart Failure" + "\n\n" +
                "Stroke";

        badMsg[1] = "Obese" + "\n\n" +
                "Weak" + "\n\n" +
                "Rejection";

        badMsg[2] = "High blood pressure" + "\n\n" +
                "Clogged arteries" + "\n\n" +
                "Heart attack";

        badMsg[3] = "Lethargic" + "\n\n" +
                "High cholesterol" + "\n\n" +
                "Liver failure";

        badMsg[4] = "Reduced cognitive ability" + "\n\n" +
                "Insomnia" + "\n\n" +
                "Chronic illness";

        badMsg[5] = "Fatigue" + "\n\n" +
                "Insulin resistance" + "\n\n" +
                "Diabetes";

        badMsg[6] = "Indigestion" + "\n\n" +
                "Heart burn" + "\n\n" +
                "Bloating and acid reflux";

        badMsg[7] = "Shame" + "\n\n" +
                "Guilt" + "\n\n" +
                "Depression";

        badMsg[8] = "Bone problems" + "\n\n" +
                "Joint problems" + "\n\n" +
                "Arthritis";

        badMsg[9] = "Breathing problems" + "\n\n" +
                "Limited mobility" + "\n\n" +
                "Deep vein thrombosis";

        // Index 10 fills the eleventh and last slot of badMsg; adding another message needs the
        // array size above raised.
        badMsg[10] = "Social discrimination" + "\n\n" +
                "Low self esteem" + "\n\n" +
                "Depression";

    } // end load

} // end class
