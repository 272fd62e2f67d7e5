/*
 * Collects keyboard text for whichever target flag is set: a category name of up to 15 characters
 * or a detail note of up to 200. detailDisplay is rewrapped by MyUtil.chopIt to 35 columns and 6
 * lines after every change. Only letters, digits and space characters are accepted, and Backspace
 * removes the last character. Both handlers return false, so the event is not marked handled. If
 * both flags are set, each key goes to both fields.
 */
package com.evrodor.android.foodfight;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;

public class MyInputAdapter extends InputAdapter {

    public String catValue = "";
    public String detailValue = "";
    public String detailDisplay = "";
    public boolean kbCatFlg = false;
    public boolean kbDetailFlg = false;

    public void clearDetails(){
        detailDisplay = "";
        detailValue = "";
    }

    public void clearCat(){
        catValue = "";
    }

    @Override
    public boolean keyTyped (char c){
        if ((Character.isLetterOrDigit(c)) || (Character.isSpaceChar(c))){
            if((detailValue.length()<200) && (kbDetailFlg) ){
                detailValue+=c;
                detailDisplay = MyUtil.chopIt(detailValue,35,6);
            }
            if((catValue.length()<15) && (kbCatFlg)) catValue+=c;
        }

        return false;
    }

    @Override
    public boolean keyDown(int keyCode){
        switch (keyCode){

            case Input.Keys.BACKSPACE:
                if((kbDetailFlg) && (detailValue.length()>0)) {
                    detailValue = detailValue.substring(0,detailValue.length()-1);
                    detailDisplay = MyUtil.chopIt(detailValue,35,6);
                }
                if((kbCatFlg) && (catValue.length()>0)) catValue = catValue.substring(0,catValue.length()-1);
                break;
        }
        return false;
    }
}
