/*
 * Holds the charge being keyed in and the category names it can be filed under. addDigit builds
 * totalChg one key at a time using three flags. isChgComplete then checks the touch point, and on
 * success storeData writes the charge through ChargeDataSource and clears the entry. Category
 * names start as built-in defaults, and getCats replaces them during construction from a
 * comma-separated file on external storage. saveCats writes newCat back to that file and copies it
 * into category, and catOffsets derives a width value from the current names.
 */
package com.evrodor.android.foodfight;

import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.util.Calendar;

public class DataSet {
    float totalChg;
    /**
     * Entry flags for addDigit: dimeFlg means the decimal point was typed, pennyFlg means the
     * tenths digit is in, and doneFlg means hundredths is in and later digits are ignored.
     */
    boolean dimeFlg, pennyFlg, doneFlg;
    double id;
    int mo, dy, yr;
    /**
     * category has ten slots: 0 to 8 are names and 9 is an instruction text. newCat holds nine
     * pending names for saveCats.
     */
    String[] category, newCat;
    int[] offSet, xLoc, yLoc;
    int currentCategory;
    MySQLiteOpenHelper helper;
    String detail;
    Calendar calendar;
    int rptPeriod;

    public DataSet(){
        calendar = Calendar.getInstance();
        totalChg=0;
        dimeFlg = false;
        pennyFlg = false;
        doneFlg = false;
        category = new String[10];
        category[0]="Auto";
        category[1]="Home";
        category[2]="Grocery";
        category[3]="Entertainment";
        category[4]="Clothing";
        category[5]="Travel";
        category[6]="Dining";
        category[7]="Utilities";
        category[8]="Gifts";
        category[9]="Select a balloon to change a category.\nAfter you enter a price, add optional details.\nTouch the small price cloud to save.";
        detail="";
        // Runs after the defaults are set, so names from the file overwrite them. It also runs
        // before catOffsets, so the offsets match the loaded names.
        getCats();
        // Starts on slot 9, the instruction text, rather than a real category.
        currentCategory=9;
        offSet = new int[9];
        catOffsets();
        id=0;

        newCat = new String[9];
        xLoc = new int[9];
        yLoc = new int[9];
        // Fixed coordinate pairs for indices 0 to 8, assigned out of index order.
        xLoc[3] = 31; yLoc[3] = 77;
        xLoc[7] = 25; yLoc[7] = 242;
        xLoc[2] = 113; yLoc[2] = 315;
        xLoc[1] = 39; yLoc[1] = 419;
        xLoc[6] = 199; yLoc[6] = 382;
        xLoc[5] = 256; yLoc[5] = 281;
        xLoc[8] = 394; yLoc[8] = 141;
        xLoc[4] = 398; yLoc[4] = 305;
        xLoc[0] = 394; yLoc[0] = 448;
        rptPeriod = 0;
    }

    /**
     * Accepts only a touch with x from 260 to 415 and y from 250 to 350, inclusive, and a nonzero
     * amount. For example, (300, 300) with 12.5 stores the charge, while (300, 300) with 0 or
     * (200, 300) with 12.5 does not.
     */
    public boolean isChgComplete(int x, int y, String notes){
        boolean chkValue = true;

        if(x<260) chkValue = false;
        if(x>415) chkValue = false;
        if(y<250) chkValue = false;
        if(y>350) chkValue = false;
        if(totalChg==0) chkValue = false;
        if(chkValue){
            detail = notes;
            storeData();
        }
        return chkValue;
        }
    /**
     * Plays the save sound, inserts this DataSet as a charge and keeps the returned id. It then
     * clears the entry flags and totalChg so the next amount starts from zero, and closes the data
     * source after the insert.
     */
    public void storeData(){
        // save touch sound
        Assets.saveSound.play();

        ChargeDataSource chgDS=new ChargeDataSource();
        chgDS.open();
        id=chgDS.createCharge(this);
        dimeFlg = false;
        pennyFlg = false;
        doneFlg = false;
        totalChg=0;
        chgDS.close();
    }

    public void nameCategory(int index, String name){
        category[index]=name;

    }

    public void setCategory(int index){
        currentCategory=index;

    }

    public double getChg(){
        return totalChg;
    }


    /**
     * Keys 0 to 9 are digits, 10 is the decimal point and 11 clears. Whole digits shift left while
     * no point is typed; after the point, the first digit adds tenths and the second adds
     * hundredths. Example: keys 1, 2, 10, 5, 0 give 1, 12, 12, 12.5, 12.5 with doneFlg set, and
     * any later digit is dropped.
     */
    public void addDigit(int digit){
        if(digit==11){      // reset
            totalChg=0;
            dimeFlg = false;
            pennyFlg = false;
            doneFlg = false;
        }
        if((digit==10) && (!dimeFlg) && (!pennyFlg) && (!doneFlg)){    // decimal
            dimeFlg = true;
        }
         if(digit<10){
             if((!dimeFlg) && (!pennyFlg) && (!doneFlg)) totalChg=totalChg*10.0F+digit;
             // The penny branch is checked before the dime branch and clears dimeFlg, so the
             // hundredths digit is not also added as tenths.
             if(pennyFlg){
                 totalChg=(float)(totalChg+(digit*0.01));
                 dimeFlg = false;
                 pennyFlg = false;
                 doneFlg = true;
             }
             if(dimeFlg){
                 totalChg=(float)(totalChg+(digit*0.1));
                 pennyFlg = true;
             }

         }
    }

        /**
         * Reads names only when the license flag is clear and external storage is available. Each
         * comma ends one name, filled from slot 0 upward, and text after the last comma is
         * discarded. Returns true once an existing file was read; a missing file or an exception
         * leaves it false.
         */
        public boolean getCats(){
           boolean loaded = false;
           if(!Assets.badLicense){
               String temp= "";
               int catIndex=0;
                 boolean storageAvailable = Gdx.files.isExternalStorageAvailable();
                    if(!storageAvailable){
                            Log.w(MySQLiteOpenHelper.class.getName(), "File Not Free.");
                    }else{
                               FileHandle fh;
                               try{
                                   Log.w(MySQLiteOpenHelper.class.getName(), "Trying to open File.");
                                    fh = Gdx.files.external("ShowMetheMoney/showme.dta");
                                    if (fh.exists()) {
                                         String cats = fh.readString();
                                               Log.w(MySQLiteOpenHelper.class.getName(), "Cats ="+cats);
                                           for (int i = 0; i < cats.length(); i++) {
                                               if (cats.charAt(i) == ',') {      // end of a word
                                                   category[catIndex] = temp;
                                                   temp = "";
                                                   catIndex++;
                                               } else {
                                                   temp += cats.charAt(i);
                                               }
                                           }
                                            loaded =true;
                                            }
                                   }catch(Exception e){
                                           Log.w(MySQLiteOpenHelper.class.getName(), "Exception: "+e.toString());
                                    }
                            }
            }
            return loaded;
       }

     /**
      * Writes the nine newCat names, each followed by a comma, and overwrites the file so getCats
      * can read them back. Callers fill all nine entries first. category changes only after
      * writeString returns, so if the write throws, the old names stay and false is returned.
      */
     public boolean saveCats(){
        boolean saved = false;
        FileHandle fh;
        if(!Assets.badLicense){
            String cats = "";
            boolean storageAvailable = Gdx.files.isExternalStorageAvailable();
            if(storageAvailable) {
                try {
                    fh = Gdx.files.external("ShowMetheMoney/showme.dta");
                    for (int i = 0; i < 9; i++) {
                        cats += newCat[i] + ",";
                    }
                    fh.writeString(cats, false);
                    for (int i = 0; i < 9; i++) {
                        category[i] = newCat[i];
                    }
                    saved = true;
                } catch (Exception exp) {
                }
            }
        }
        return saved;
        }

    public void catOffsets(){
         for(int i=0;i<9;i++){
             // Integer math, length times 5 then halved: "Grocery" gives 7*5/2 = 17. Only slots 0
             // to 8 are covered, so the instruction text in slot 9 gets no offset.
             offSet[i]=category[i].length()*5/2;
         }
     }


}
