/*
 * Tracks a two-by-one puzzle block on a level grid as a cell (i,j) plus a pose: standing on one
 * cell, or lying along i or along j across two cells. A move is tested before it is made:
 * updateNextDirection writes the candidate pose into the Next fields, updateNextCoverage turns a
 * cell and that pose into up to two covered cells, and validposition checks those cells against
 * the Level. updateDirection then commits the same move and sets up a short roll animation.
 * handleTransitions steps that animation once per call and plays a sound at its end; the exit
 * sequence advances only while no roll is running and finally asks the owner for the next level.
 */
package com.welronix.nintaii_full;

class Block
{
	GameScreen owner;
	//INTERNAL CONSTANTS
public static final int BLOCK_TYPE_STAND=24;
public static final int BLOCK_TYPE_HOR=25;
public static final int BLOCK_TYPE_VER=26;
public static final int TRANS_DIR_INC=1;
public static final int TRANS_DIR_DEC=2;
public static final int TRANS_VER_VER_W=67;
public static final int TRANS_HOR_HOR_N=59;
public static final int TRANS_STAND_VER_S=35;
public static final int TRANS_STAND_VER_N=27;
public static final int TRANS_STAND_HOR_E=51;
public static final int TRANS_STAND_HOR_W=43;
//VARIABLES TO CONTROL ANIMATION
///////////////////////////////Block coordinates////////////////////////////////////////
int i;
int j;//////////////////////////////////////////////////////////////////////////////////
int Type;////////////////////////////Supposition next coordinates///////////////////
int Next_i;
int Next_j;
int Next_type;///////////////////////////////////////////////////////////////////////
/**
 * Cells the candidate pose would cover; cov2i and cov2j hold -99 when only one cell is covered,
 * and the bound and board checks skip that value.
 */
int covi;
int covj;
int cov2i;
int cov2j;
int falling=0;
int Transi;
int Transj;
/**
 * Animation frame from 0 to 3; increasing moves count up from 0, and decreasing moves replay the
 * same animation backwards from 3.
 */
int TransState;
/**
 * Zero means no roll animation is running; otherwise one of the TRANS_ constants.
 */
int TransType;
int TransDir;
boolean TransExit;
/**
 * Frame counter for the exit sequence, which runs from 0 to 8 while TransExit is set.
 */
int TransExitState;
//CLASS CONSTRUCTOR

Block(GameScreen owner)
{
	this.owner=owner;
	i=0;
	j=0;
	Type=BLOCK_TYPE_STAND;
	Transi=0;
	Transj=0;
	TransState=0;
	TransType=0;//by default is not a transition (no transition to BLOCK)
	TransDir=0;
	TransExit=false;//no transition to EXIT
	TransExitState=0;
}

private static final ConcreteCanvas getCanvas(){return ConcreteApplication.canvas;}

public void handleTransitions()
{
	//EXIT TRANSITIONS
	if(TransExit==true&&TransType==0)
	{
		// The exit sequence runs only while no roll is in progress. Starting from 0 it counts up
		// over eight calls, and the ninth call resets it, plays the finish sound, vibrates and
		// moves to the next level.
		if(TransExitState<8)
		{
			TransExitState++;
		}
		else
		{
			TransExitState=0;
			TransExit=false;
			getCanvas().playSound(ConcreteCanvas.SOUND_FINISH_LEVEL);
			getCanvas().vibrate(500);
/////////////////////////////////SIGNAL EVENT TO GO TO THE NEXT LEVEL//////////////////////////////////////////
			owner.nextLevel(false);
		}
	}	
	//BLOCK TRANSITIONS
	if(TransType!=0)
	{
		if(TransDir==TRANS_DIR_INC)
		{
			// Forward roll: frames 0 to 3 take three calls, and the fourth call clears
			// playedBadMove and TransType so the block is idle again.
			if(TransState<3)
			{
				TransState++;
			}
			else
			{
				owner.playedBadMove=false;
				TransType=0;
				TransState=0;
				// Only one sound plays at the end of a roll: a trap goes before an arrow, which
				// goes before the ordinary move sound, and the chosen flag is cleared so it sounds
				// once.
				if(owner.playTrap) 
				{
					
					getCanvas().playSound(ConcreteCanvas.SOUND_TRAP);
					owner.playTrap=false;
				}
				else
				{
					if(owner.playArrow)
					{
						getCanvas().playSound(ConcreteCanvas.SOUND_ARROW);
						owner.playArrow=false;
					}
					else
					{
						getCanvas().playSound(owner.movesound);		
					}
				}
			}
		}
		else
		{
			if(TransDir==TRANS_DIR_DEC)
			{
				// A reverse roll counts down from 3 and ends exactly like a forward roll.
				if(TransState>0)
				{
					TransState--;
				}
				else
				{
					owner.playedBadMove=false;
					TransType=0;
					TransState=0;
					
					if(owner.playTrap) 
					{
						
						getCanvas().playSound(ConcreteCanvas.SOUND_TRAP);
						owner.playTrap=false;
					}
					else
					{
						if(owner.playArrow)
						{
							getCanvas().playSound(ConcreteCanvas.SOUND_ARROW);
							owner.playArrow=false;
						}
						else
						{
							getCanvas().playSound(owner.movesound);		
						}	
					}	
				}
			}
		}
	}
}

/**
 * True if either covered cell holds 0 in the level grid, meaning the block would rest on empty
 * space. Negative coordinates, including the -99 placeholder, are skipped here, so validposition
 * screens the bounds first.
 */
boolean outofBoard(Level game_level)
{
	//IF NEXT COVERAGE IS ON AN EMPTY CELL
	if((covi>=0)&&(covj>=0))
	{	
		if(game_level.currentLevel[covi][covj]==0)
		return true;	
	}
	if((cov2i>=0)&&(cov2j>=0))
	{	
		if(game_level.currentLevel[cov2i][cov2j]==0)
		return true;	
	}
	return false;
}

public void setBlockStart()
{
	// Resets position and pose only; the transition fields keep their current values.
	i=owner.myLevel.start_x;
	j=owner.myLevel.start_y;
	// Every level starts with the block standing.
	Type=BLOCK_TYPE_STAND;
}



/////FUNCTION WHICH UPDATES POSITION, TYPE AND TRANSITION POSITION
void updateDirection(int dir)
{
	// dir picks axis and sign: 0 and 1 lower and raise i, 2 and 3 lower and raise j, matching
	// updateNextDirection. The landing offset depends on the pose: standing at i=5 with dir 0
	// gives a block lying along i at i=3, covering cells 3 and 4 next to its old cell.
	if(dir==0)//DECREASE I
	{
		if(Type==BLOCK_TYPE_STAND)
		{
			Type=BLOCK_TYPE_HOR;
			i=i-2;
			TransType=TRANS_STAND_HOR_W;
			TransDir=TRANS_DIR_INC;
			Transi=i;
			Transj=j;
			TransState=0;
		}
		else
		{
			if(Type==BLOCK_TYPE_HOR)
			{
				// Leaving a lying pose reuses the standing-to-lying animation in reverse. Standing
				// at s with dir 1 plays STAND_HOR_E forward anchored at s+1, while lying at h with
				// dir 0 stands at h-1 and plays it backwards anchored at h, hence Transi=i+1.
				Type=BLOCK_TYPE_STAND;
				i=i-1;
				TransType=TRANS_STAND_HOR_E;
				TransDir=TRANS_DIR_DEC;
				Transi=i+1;
				Transj=j;
				TransState=3;
			}
			else
			{
				if(Type==BLOCK_TYPE_VER)
				{
					Type=BLOCK_TYPE_VER;
					i=i-1;
					TransType=TRANS_VER_VER_W;
					TransDir=TRANS_DIR_INC;
					Transi=i;
					Transj=j;
					TransState=0;
				}
			}
		}
	}
	else if(dir==1)//INCREASE I
	{
		if(Type==BLOCK_TYPE_STAND)
		{
			Type=BLOCK_TYPE_HOR;
			i=i+1;
			TransType=TRANS_STAND_HOR_E;
			TransDir=TRANS_DIR_INC;
			Transi=i;
			Transj=j;
			TransState=0;
		}
		else
		{
			if(Type==BLOCK_TYPE_HOR)
			{
				Type=BLOCK_TYPE_STAND;
				i=i+2;
				TransType=TRANS_STAND_HOR_W;
				TransDir=TRANS_DIR_DEC;
				Transi=i-2;
				Transj=j;
				TransState=3;
			}
			else
			{
				if(Type==BLOCK_TYPE_VER)
				{
					Type=BLOCK_TYPE_VER;
					i=i+1;
					TransType=TRANS_VER_VER_W;
					TransDir=TRANS_DIR_DEC;
					Transi=i-1;
					Transj=j;
					TransState=3;
				}
			}
		}
	}
	else if(dir==2)//DECREASE J
	{
		if(Type==BLOCK_TYPE_STAND)
		{
			Type=BLOCK_TYPE_VER;
			j=j-1;
			TransType=TRANS_STAND_VER_N;
			TransDir=TRANS_DIR_INC;
			Transi=i;
			Transj=j;
			TransState=0;
		}
		else
		{
			if(Type==BLOCK_TYPE_HOR)
			{
				Type=BLOCK_TYPE_HOR;
				j=j-1;
				TransType=TRANS_HOR_HOR_N;
				TransDir=TRANS_DIR_INC;
				Transi=i;
				Transj=j;
				TransState=0;
			}
			else
			{
				if(Type==BLOCK_TYPE_VER)
				{
					Type=BLOCK_TYPE_STAND;
					j=j-2;
					TransType=TRANS_STAND_VER_S;
					TransDir=TRANS_DIR_DEC;
					Transi=i;
					Transj=j+2;
					TransState=3;
				}
			}
		}
	}//INCREASE J
	else if(dir==3)
	{
		if(Type==BLOCK_TYPE_STAND)
		{
			Type=BLOCK_TYPE_VER;
			j=j+2;
			TransType=TRANS_STAND_VER_S;
			TransDir=TRANS_DIR_INC;
			Transi=i;
			Transj=j;
			TransState=0;
		}
		else
		{
			if(Type==BLOCK_TYPE_HOR)
			{
				Type=BLOCK_TYPE_HOR;
				j=j+1;
				TransType=TRANS_HOR_HOR_N;
				TransDir=TRANS_DIR_DEC;
				Transi=i;
				Transj=j-1;
				TransState=3;
			}
			else
			{
				if(Type==BLOCK_TYPE_VER)
				{
					Type=BLOCK_TYPE_STAND;
					j=j+1;
					TransType=TRANS_STAND_VER_N;
					TransDir=TRANS_DIR_DEC;
					Transi=i;
					Transj=j-1;
					TransState=3;
				}
			}
		}
	}//END OF ELSE OF ALL POSSIBILITIES
}//END OF FUNCTION

/**
 * Writes the cells a block in pose Next_type would cover with its anchor at (firstI,firstJ). Lying
 * along i adds the cell with i one higher, and lying along j adds the cell with j one lower, so a
 * j-lying block at (4,6) covers (4,6) and (4,5). If Next_type matches none of the three poses, the
 * cov fields keep their old values.
 */
void updateNextCoverage(int firstI,int firstJ)
{	
	if(Next_type==BLOCK_TYPE_STAND)
	{
		covi=firstI;			//STANDING BLOCK: JUST PUT ONE COVERAGE
		covj=firstJ;
		cov2i=-99;
		cov2j=-99;
	}
	else
	{
		if(Next_type==BLOCK_TYPE_HOR)
		{
			covi=firstI;				//HOR case
			covj=firstJ;
			cov2i=firstI+1;
			cov2j=firstJ;
		}
		else
		{
			if(Next_type==BLOCK_TYPE_VER)
			{
				covi=firstI;				//VER case
				covj=firstJ;
				cov2i=firstI;
				cov2j=firstJ-1;
			}
		}
	}
}

void updateNextDirection(int dir)
{
	// The Next values start from the current cell, so the axis a move leaves alone keeps its
	// value; the real position and Type are not touched.
	Next_i=i;//FIRST STATE
	Next_j=j;
	if(dir==0)
	{
		if(Type==BLOCK_TYPE_STAND)
		{
			Next_type=BLOCK_TYPE_HOR;
			Next_i=i-2;
		}
		else
		{
			if(Type==BLOCK_TYPE_HOR)
			{
				Next_type=BLOCK_TYPE_STAND;
				Next_i=i-1;
			}
			else
			{
				if(Type==BLOCK_TYPE_VER)
				{
					Next_type=BLOCK_TYPE_VER;
					Next_i=i-1;
				}	
			}
		}
	}
	else if(dir==1)
	{
		if(Type==BLOCK_TYPE_STAND)
		{
			Next_type=BLOCK_TYPE_HOR;
			Next_i=i+1;
		}
		else
		{
			if(Type==BLOCK_TYPE_HOR)
			{
				Next_type=BLOCK_TYPE_STAND;
				Next_i=i+2;
			}
			else
			{
				if(Type==BLOCK_TYPE_VER)
				{
					Next_type=BLOCK_TYPE_VER;
					Next_i=i+1;
				}
			}
		}
	}
	else if(dir==2)
	{
		if(Type==BLOCK_TYPE_STAND)
		{
			Next_type=BLOCK_TYPE_VER;
			Next_j=j-1;
		}
		else
		{
			if(Type==BLOCK_TYPE_HOR)
			{
				Next_type=BLOCK_TYPE_HOR;
				Next_j=j-1;
			}
			else
			{
				if(Type==BLOCK_TYPE_VER)
				{
					Next_type=BLOCK_TYPE_STAND;
					Next_j=j-2;
				}	
			}
		}
	}
	else if(dir==3)
	{
		if(Type==BLOCK_TYPE_STAND)
		{
			Next_type=BLOCK_TYPE_VER;
			Next_j=j+2;
		}
		else
		{
			if(Type==BLOCK_TYPE_HOR)
			{
				Next_type=BLOCK_TYPE_HOR;
				Next_j=j+1;
			}
			else
			{
				if(Type==BLOCK_TYPE_VER)
				{
					Next_type=BLOCK_TYPE_STAND;
					Next_j=j+1;
				}	
			}
		}
	}
}
	

/**
 * Needs the coverage already filled in by updateNextCoverage. It is valid only if every covered
 * cell lies inside max_i by max_j, is nonzero, and is neither CODE_BLOCK nor a cell for which
 * hasTriggerBlock(row, col, true) holds.
 */
boolean validposition(Level game_level)
{
	// -99 marks an unused second cell and passes; any other negative value fails. These checks
	// come before outofBoard so that it only indexes cells inside max_i by max_j.
	if((covi<0&&covi!=-99)||(covj<0&&covj!=-99)||(cov2i<0&&cov2i!=-99)||(cov2j<0&&cov2j!=-99))
	return false;
	
	if((covi>=game_level.max_i)||(covj>=game_level.max_j)||(cov2i>=game_level.max_i)||(cov2j>=game_level.max_j))
	return false;
	
	if(outofBoard(game_level))
	{
		return false;
	}
	
	//VALID MEANS YOU CAN PUT THE FIGURE IN IT
	for(int row=game_level.max_i-1; row>=0;row--)
	{
		for(int col=0; col<game_level.max_j; col++)
		{
			// Any covered cell that is 0, CODE_BLOCK or reported by hasTriggerBlock rejects the
			// move; the scan visits every row and column.
			if((game_level.currentLevel[row][col]==0)||(game_level.currentLevel[row][col]==game_level.CODE_BLOCK)|| game_level.hasTriggerBlock(row, col, true))
				{
					if(covi==row&&covj==col)
					{
						return false;	
					}
					else
					{
						if(cov2i==row&&cov2j==col)
						{
							return false;
						}
					}
				}
		}
	}
	return true;
}
}
