package com.welronix.nintaii_full;

/**
 * Supplies the per-screen-size layout values that are written into items.
 */
public class ConcreteCanvas extends UpdateHandler implements Runnable {

	// Sets the position, colour and size data of an item according to the current screen size.
	public void layoutItem(Item item)
	{
		// Screen sizes without a case leave the item unchanged. So does any item whose class, type
		// and style match no branch, including a null item, which fails every instanceof test.
		// Every call stores freshly built arrays, so no two items share a layout array.
		switch(getScreenSize()) {
		case 1:
			if(item instanceof StringItem && ((StringItem)item).type==1 && ((StringItem)item).style==0) {
				((StringItem)item).labelPos = new int[] {0, 15, 20, 0, 20};
				((StringItem)item).textPos = new int[] {0, 7, 20, 0, 20};
				((StringItem)item).textLineSpacing = 5;
				
			} else if(item instanceof ChoiceGroup && ((ChoiceGroup)item).type==4 && ((ChoiceGroup)item).style==0) {
				((ChoiceGroup)item).labelPos =  new int[] {0, 8, 20, 1, 20};
				((ChoiceGroup)item).selectedPos = new int[] {0, 8, 20, 0, 20};
				((ChoiceGroup)item).labelTextPos = new int[] {10, 0, 20, 20};
			}
			else if(item instanceof PickLevelItem && ((PickLevelItem)item).type==9 && ((PickLevelItem)item).style==0) {
				((PickLevelItem)item).labelPos = new int[] {9, -7, 20, 5, 20};
				((PickLevelItem)item).selectedPos = new int[] {9, -7, 20, 4, 20};
				((PickLevelItem)item).checkNotDoneSource = new int[] {60, 1, 16, 16, 11};
				((PickLevelItem)item).checkDoneSource = new int[] {43, 1, 16, 16, 11};
				((PickLevelItem)item).hsPos = new int[] {0, 0, 20, 20};
				((PickLevelItem)item).labelTextPos = new int[] {9, 13, 20, 20};
			}
			else if(item instanceof Gauge && ((Gauge)item).type==7 && ((Gauge)item).style==0) {
				((Gauge)item).labelPos= new int[] {20, 4, 20, 3, 20};
				((Gauge)item).selectedPos= new int[] {20, 4, 20, 2, 20};
				((Gauge)item).selectedColor=-16777216;
				((Gauge)item).unselectedColor=-1;
				((Gauge)item).gaugeRect=new int[] {20, -2, 120, 30, 20, 20};
			}
			// Without this break, size 1 would fall into case 3 and end up with that size's
			// values.
			break;
		
		// Matches size 1 except for the StringItem text offset and line spacing and the
		// PickLevelItem values.
		case 3:
			if(item instanceof StringItem && ((StringItem)item).type==1 && ((StringItem)item).style==0) {
				((StringItem)item).labelPos = new int[] {0, 15, 20, 0, 20};
				((StringItem)item).textPos = new int[] {0, 15, 20, 0, 20};
				((StringItem)item).textLineSpacing = 12;
				
			} else if(item instanceof ChoiceGroup && ((ChoiceGroup)item).type==4 && ((ChoiceGroup)item).style==0) {
				((ChoiceGroup)item).labelPos =  new int[] {0, 8, 20, 1, 20};
				((ChoiceGroup)item).selectedPos = new int[] {0, 8, 20, 0, 20};
				((ChoiceGroup)item).labelTextPos = new int[] {10, 0, 20, 20};
				
			} else if(item instanceof PickLevelItem && ((PickLevelItem)item).type==9 && ((PickLevelItem)item).style==0) {
				((PickLevelItem)item).labelPos = new int[] {22, 0, 20, 5, 20};
				((PickLevelItem)item).selectedPos = new int[] {22, 0, 20, 4, 20};
				((PickLevelItem)item).checkNotDoneSource = new int[] {22, 1, 20, 20, 11};
				((PickLevelItem)item).checkDoneSource = new int[] {1, 1, 20, 20, 11};
				((PickLevelItem)item).hsPos = new int[] {0, 11, 20, 20};
				((PickLevelItem)item).labelTextPos = new int[] {10, 15, 20, 20};
				
			} else if(item instanceof Gauge && ((Gauge)item).type==7 && ((Gauge)item).style==0) {
				((Gauge)item).labelPos= new int[] {20, 4, 20, 3, 20};
				((Gauge)item).selectedPos= new int[] {20, 4, 20, 2, 20};
				((Gauge)item).selectedColor=-16777216;
				((Gauge)item).unselectedColor=-1;
				((Gauge)item).gaugeRect=new int[] {20, -2, 120, 30, 20, 20};
			}
			break;
			
		// These six sizes share one layout. The Gauge values are identical in all three branches,
		// so a Gauge change must be repeated in each.
		case 5:
		case 7:
		case 10:
		case 12:
		case 14:
		case 15:
			if(item instanceof StringItem && ((StringItem)item).type==1 && ((StringItem)item).style==0) {
				((StringItem)item).labelPos = new int[] {0, 15, 20, 0, 20};
				((StringItem)item).textPos = new int[] {0, 15, 20, 0, 20};
				((StringItem)item).textLineSpacing = 12;
						
			} else if(item instanceof ChoiceGroup && ((ChoiceGroup)item).type==4 && ((ChoiceGroup)item).style==0) {
				((ChoiceGroup)item).labelPos =  new int[] {0, 8, 20, 1, 20};
				((ChoiceGroup)item).selectedPos = new int[] {0, 8, 20, 0, 20};
				((ChoiceGroup)item).labelTextPos = new int[] {20, 13, 20, 20};
			}
			else if(item instanceof PickLevelItem && ((PickLevelItem)item).type==9 && ((PickLevelItem)item).style==0) {
				((PickLevelItem)item).labelPos = new int[] {37, 0, 20, 5, 20};
				((PickLevelItem)item).selectedPos = new int[] {37, 0, 20, 4, 20};
				((PickLevelItem)item).checkNotDoneSource = new int[] {36, 0, 36, 36, 11};
				((PickLevelItem)item).checkDoneSource = new int[] {0, 0, 36, 36, 11};
				((PickLevelItem)item).hsPos = new int[] {0, 13, 20, 20};
				((PickLevelItem)item).labelTextPos = new int[] {17, 24, 20, 20};
			}
			else if(item instanceof Gauge && ((Gauge)item).type==7 && ((Gauge)item).style==0) {
				((Gauge)item).labelPos= new int[] {20, 4, 20, 3, 20};
				((Gauge)item).selectedPos= new int[] {20, 4, 20, 2, 20};
				((Gauge)item).selectedColor=-16777216;
				((Gauge)item).unselectedColor=-1;
				((Gauge)item).gaugeRect=new int[] {20, -2, 120, 30, 20, 20};
			}
			break;
			
		}
	}
	
	// No screen size needs object-specific layout.
	public void layoutObject(Object obj)
	{
		// With only a default branch this returns for every screen size, so a call never changes
		// obj.
		switch(getScreenSize()) {
		default:
			return;
		}
	}
	
}
