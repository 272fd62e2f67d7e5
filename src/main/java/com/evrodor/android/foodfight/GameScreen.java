/*
 * Draws the app's one screen in a 480 by 800 virtual space and routes each frame by gameMode to an
 * intro page, the food view or a help page. In the food view, random good and bad images are
 * redrawn each frame, and a touch or about 75 idle frames starts a clearing effect. That effect
 * marks pointAt cells in one of five patterns and draws colored dots on them. When checkClear
 * reports the pattern finished, resetPoints wipes the grid and the shared counters so the cycle
 * can restart.
 */
package com.evrodor.android.foodfight;

import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Random;

public class GameScreen implements Screen {
	FoodFight game;
	OrthographicCamera camera;
	SpriteBatch sBatch;
    DataSet dataSet;
    Rpt1Data rData;
    MyInputAdapter myProcessor;
	Random rand;
	ChargeDataSource chgDs;
	int xPos,yPos;
    boolean showMsgNow = false;
    boolean blnFlip = false;
    int rowX = 0;
    int colY = 0;
    int delayCount = 0;
    double splatterPoints = 0;
    int goodImgNum = 0;
    int goodResultNum = 0;
    int badImgNum = 0;
    int badResultNum = 0;
    int goodMsgNum = 0;
    int badMsgNum = 0;
    int clearType = 0;
    int clearColor = 0;
    boolean clearing = false;
    int touchState = 0;
    int editCat;
    boolean kbState = false;
    boolean[][] pointAt;
    String detailTip = "";
    public int gameMode = 0;
    boolean pulledData = false;
    String rpt1Hdr = "";
	int delay = 0;
	boolean goodExport=true;
	public int screenResX=480;
	public int screenResY=800;
	public double xFactor;
	public double yFactor;
	int foodType = 0;
	int frameCount = 0;
    
	public GameScreen(FoodFight game){
        // One cell per virtual coordinate, 0 to 480 by 0 to 800 inclusive, marking which spots the
        // clearing effect has covered.
        this.pointAt = new boolean[481][801];
		Log.w("FOODFIGHT","InGameScreen");
		screenResX = Gdx.app.getGraphics().getWidth();
		screenResY = Gdx.app.getGraphics().getHeight();
		// Scales raw touch pixels into the 480 by 800 space. On a 1080-pixel-wide screen xFactor
		// is about 0.444, so a touch at x 540 maps to 240.
		xFactor = 480.0/screenResX;
		yFactor = 800.0/screenResY;
		Log.w(MySQLiteOpenHelper.class.getName(), "Y Factor:" + yFactor);
		this.game = game;
		camera = new OrthographicCamera();
		// The y-down projection gives drawing coordinates the same top-left origin as touch input,
		// so scaled touches line up with what is drawn.
		camera.setToOrtho(true, 480, 800);
		sBatch = new SpriteBatch();
        dataSet = new DataSet();
        myProcessor = new MyInputAdapter();
        Gdx.input.setInputProcessor(myProcessor);
        
	}

	
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		rand = new Random();
		camera.update();
		sBatch.setProjectionMatrix(camera.combined);

		sBatch.begin();
		switch(gameMode){
			case 0:   runIntro();
			   break;
		    case 1:  runFood();
		       break;
		    case 5:  runHelp();
		       break;
			
		}
		sBatch.end();
	}
	
	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void show() {
		
	}

	@Override
	public void hide() {
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {
	    if(sBatch!=null) sBatch.dispose();
	}

    public void runIntro(){

        sBatch.draw(Assets.sBlank,0,0);
        Assets.catFont.draw(sBatch,"Power by choice.", 150,500);

        Assets.catFont.draw(sBatch,"Tap the screen to begin.", 200,600);

        if((Gdx.input.justTouched())){
            gameMode = 1;
        }
    }
    public void runFood(){
        if(!clearing) delayCount++;  // don't change images while clearing the screen
        // Every 15 counted frames, new indices are drawn. Each bound must stay within the length
        // of the matching Assets array.
        if(delayCount==15){
            goodImgNum=rand.nextInt(14);
            badImgNum=rand.nextInt(14);
            goodResultNum=rand.nextInt(9);
            badResultNum=rand.nextInt(6);
            goodMsgNum=rand.nextInt(6);
            badMsgNum=rand.nextInt(11);
            delayCount=0;
        }
        // Swaps the draw order every frame, so where the two images overlap, the one on top
        // alternates.
        if(blnFlip){
            sBatch.draw(Assets.sBadFood[badImgNum],0,0);
            sBatch.draw(Assets.sGoodFood[goodImgNum],0,400);
        }else{
            sBatch.draw(Assets.sGoodFood[goodImgNum],0,400);
            sBatch.draw(Assets.sBadFood[badImgNum],0,0);
        }
        blnFlip = !blnFlip;
        if(clearing) clearIt();
        // Touch states: 0 waits for a touch and records its scaled position, 1 runs while the
        // finger is held, and 2 runs once after release and returns to 0.
        switch(touchState){
          case 0:
              if(Gdx.input.justTouched()){
                  touchState = 1;
                  xPos = (int)(Gdx.input.getX()*xFactor);
                  yPos = (int)(Gdx.input.getY()*yFactor);
              }
              break;
          case 1:
              clearing =true;
              // Resetting frameCount here keeps the idle auto-clear below from firing during a
              // touch.
              frameCount = 0;
              downState(xPos,yPos);
              if(!Gdx.input.isTouched()) touchState = 2;
              break;
          case 2:
              upState(xPos,yPos);
              touchState = 0;
              break;
        }
        if(clearing){
            // Centers the result images on (240, 200) and (240, 600) using their stored widths and
            // heights.
            sBatch.draw(Assets.sBadResult[badResultNum],240-Assets.widthBad[badResultNum]/2,200-Assets.heightBad[badResultNum]/2);
            sBatch.draw(Assets.sGoodResult[goodResultNum],240-Assets.widthGood[goodResultNum]/2,600-Assets.heightGood[goodResultNum]/2);
        }
        if(showMsgNow){
            // The flag is cleared at once, so the captions are drawn only on the frame after a
            // sweep method raised it.
            showMsgNow = false;
            Assets.catFont.draw(sBatch,"Poor choices lead to ->", 40,155);
            Assets.catFont.draw(sBatch,Assets.badMsg[badMsgNum], 200,120);
            Assets.catFont.draw(sBatch,"Your choice...Choose well.", 150,390);
            Assets.catFont.draw(sBatch,"Good choices lead to ->", 40,635);
            Assets.catFont.draw(sBatch,Assets.goodMsg[goodMsgNum], 200,600);
        }
        if(!clearing) frameCount++;
        // With no touch, the effect starts by itself after 76 frames; downState(0, 0) picks a
        // pattern the same way a touch does.
        if((frameCount>75) && (!clearing)){
            clearing=true;
            downState(0,0);
            frameCount = 0;
        }
    }
    public void runHelp(){
        sBatch.draw(Assets.sBackHelp, 0, 0);
        if(Gdx.input.justTouched()){
            int xTouch = (int)(Gdx.input.getX()*xFactor);
            int yTouch = (int)(Gdx.input.getY()*yFactor);
            // Only a touch with x from 136 to 335 and y from 723 to 771 leaves help for the food
            // view.
            if ((xTouch > 135) && (xTouch < 336) && (yTouch > 722) && (yTouch < 772)) {
                Assets.stepSound.play();
                gameMode=1;
            }
        }
        }

    public void downState(int x, int y){
        // Picks a pattern only when none is active, so the repeated calls while a finger is held
        // keep the same one. nextInt(8)+1 gives 1 to 8, and 6 to 8 fold into 1, so splatter comes
        // up 4 times in 8 and each sweep 1 time in 8.
        if(clearType==0){
            clearType = rand.nextInt(8)+1;
            if(clearType>5) clearType = 1;
            clearColor=rand.nextInt(18);
            splatterPoints = 0;
        }
    }
    public void upState(int x, int y){

    }
    public void splatterClear(){
        // Marks 2000 random cells per frame. splatterPoints counts these frames, and checkClear
        // ends the effect after 120 of them.
        for (int i=0;i<2000;i++){
            int randomValueX = rand.nextInt(480);
            int randomValueY = rand.nextInt(800);
            pointAt[randomValueX][randomValueY]=true;
        }
        splatterPoints+=1;
    }
     public void leftClear(){
        // Fills five full columns per frame, moving right from 0, and raises the caption flag at
        // column 475.
        for (int i=0;i<5;i++){
            for(int y=0; y<801;y++) pointAt[rowX][y]=true;
            if(rowX<480) rowX++;
            if(rowX==475) showMsgNow = true;
        }
    }
     public void rightClear(){
        // Mirrors leftClear, moving left from 480, where clearIt starts rowX.
        for (int i=0;i<5;i++){
            for(int y=0; y<801;y++) pointAt[rowX][y]=true;
            if(rowX>0) rowX--;
            if(rowX==5) showMsgNow = true;
        }
    }
    public void topClear(){
        // Fills ten full rows per frame, moving down, and raises the caption flag at row 795.
        for (int i=0;i<10;i++){
            for(int x=0; x<481;x++) pointAt[x][colY]=true;
            if(colY<800) colY++;
            if(colY==795) showMsgNow = true;
        }
    }
     public void bottomClear(){
        // Moves up ten rows per frame from 800, where clearIt starts colY. colY stops decreasing
        // at 1.
        for (int i=0;i<10;i++){
            for(int x=0; x<481;x++) pointAt[x][colY]=true;
            if(colY>1) colY--;
            if(colY==5) showMsgNow = true;
        }
    }


    public void clearIt(){
        switch(clearType){
            case 0: return;
            case 1: splatterClear();
                break;
            case 2: leftClear();
                break;
            // rowX and colY are 0 after resetPoints, so the right and bottom sweeps jump to the
            // far edge on their first frame.
            case 3:  if(rowX==0) rowX = 480;
                rightClear();
                break;
            case 4: topClear();
                break;
            case 5: if(colY==0) colY = 800;
                bottomClear();
                break;
        }
        // Samples every third cell in each direction, x from 0 to 477 and y from 0 to 795. Row 797
        // is checked separately and drawn at 798 to cover the bottom strip.
        for(int x=0;x<478;x+=3){
            for(int y=0;y<798;y+=3){
                if(pointAt[x][y]) sBatch.draw(Assets.colorDots[clearColor], x, y);
            }
            if(pointAt[x][797]) sBatch.draw(Assets.colorDots[clearColor], x, 798);
        }
        if(checkClear()){
            resetPoints();
        }

    }

    /**
     * Returns false while the active pattern is short of its end: 120 splatter frames, rowX 477
     * for left, rowX 1 for right, colY 797 for top or colY 1 for bottom. Any other clearType
     * returns true.
     */
    public boolean checkClear(){
        boolean result = false;
        switch(clearType){
            case 1: if(splatterPoints<120) return result;
                break;
            case 2:
                if(rowX<477) return result;
                break;
            case 3:
                if(rowX>1) return result;
                break;
            case 4:
                if(colY<797) return result;
                break;
            case 5:
                if(colY>1) return result;
                break;
        }
        return true;
    }

    public void resetPoints(){
        for(int x=0;x<481;x++)
            for(int y=0;y<801;y++) pointAt[x][y]=false;
        // Setting clearType to 0 lets the next downState choose a fresh pattern.
        clearType=0;
        foodType = rand.nextInt(1);
        clearing = false;
        rowX = 0;
        colY = 0;
        splatterPoints = 0;
        touchState = 0;
        // Limits the next images to the first four until the 15-frame timer picks again.
        goodImgNum= rand.nextInt(4);
        badImgNum= rand.nextInt(4);
        delayCount=0;
        frameCount = 0;
    }
	
}
