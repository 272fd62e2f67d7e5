package com.evrodor.android.foodfight;

public class MyUtil {
    /**
     * Wraps str into at most maxLines lines of at most maxChars each, breaking after the last
     * space in each window. If it fits, str is returned as is. Otherwise every line ends in a
     * newline, unused lines are empty, and overflow is dropped. For example, "aaa bbb ccc" at 5
     * gives "aaa ", "bbb ", "ccc".
     */
    public static String chopIt(String str, int maxChars, int maxLines){
        String[] strLine;
        String strTemp;
        String strReturn = "";
        strLine = new String[maxLines];
        int curLine = 0;
        boolean doneFlg = false;

        if(str.length()<=maxChars) return str;  // return string as is

        for(int i=0; i<maxLines;i++) strLine[i]= "";  //clear strLine array
        while((!doneFlg) && (str.length()>maxChars)){
            boolean foundSpace = false;
            strTemp = str.substring(0,maxChars);
            int curChar;
            for (curChar=maxChars; (!foundSpace) && (curChar>0); curChar-- ){

                if(Character.isSpaceChar(strTemp.charAt(curChar-1))){       // found space, add to current line
                    strLine[curLine]=strTemp.substring(0,curChar);
                    curLine++;
                    str = str.substring(curChar,str.length());
                    foundSpace = true;
                    if(curLine>=maxLines) doneFlg=true;
                }
            }
            // No space in the window, so cut it hard at maxChars.
            if((curChar<=1) && (!foundSpace)) {      // no space in this string, increment by maxChars
                strLine[curLine]=strTemp;               // use strTemp as no space added
                curLine++;
                str = str.substring(maxChars,str.length());
                if(curLine>=maxLines) doneFlg=true;
            }
            // The curLine check keeps the index inside strLine once all lines are used.
            if((str.length()<=maxChars) && (curLine<maxLines)) {         //remaining text fits on one line
                strLine[curLine]=str;
                doneFlg = true;
            }
        }
        for(int i = 0; i<maxLines;i++) strReturn=strReturn+strLine[i]+"\n";
        return strReturn;
    }
}
