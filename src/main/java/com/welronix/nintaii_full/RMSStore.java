/*
 * Stores the game settings and a trial start date through the file-backed RecordStore, holding the
 * settings in static fields that other code reads and writes directly. Saving packs the fields
 * into a growable byte buffer with the write helpers, puts the record ID in byte 0 and
 * DATA_VERSION in byte 1, then adds a record or replaces the matching one. Loading takes the first
 * record whose byte 0 matches the ID, keeps it only if byte 1 equals DATA_VERSION, and reads the
 * fields back in the order and widths they were written. Ints and longs are big-endian, and a
 * boolean is one byte that is 1 for true.
 */
package com.welronix.nintaii_full;

import android.content.Context;

import java.util.Date;

public final class RMSStore 
{
	public static final int  INT_LENGTH 	= 4;
	public static final int  LONG_LENGTH  = 8;
	
    private static final String  RECORD_STORE_NAME = "GAME_STORE";
    private static final String  TRIAL_RECORD_STORE = "GAME_TRIAL";
    private static final byte  DATA_VERSION = 1; // records with another version are ignored on load
	
	// Record IDs for each save //
	public static final byte GAME_SETTINGS_ID = 1;
		
	public static boolean soundOn = true;
	public static boolean musicOn = true;
	static byte soundVolume = 100;
	static byte musicVolume = 60;
	static boolean soundPromptOn = true;
	static boolean vibrateOn = true;
	/**
	 * Only loadGameSettingsData assigns this, setting it to true when no settings record with the
	 * current version could be loaded; nothing here sets it back to false.
	 */
	public static boolean firstLaunch;
	static boolean modernBackgroundOn = true;
	static int currentLevel = 0;
	/**
	 * Saved with a count prefix. On load the stored count sets how many entries are filled, so it
	 * must not be more than this array's 100 entries.
	 */
	static boolean[] completedLevels = new boolean[100];
	static int backgroundIndex = 1;
	static boolean tutorialOn = true;

	// make sure that the array is of sufficient size to store the data that we want to write.  If
	// it isn't, expand it to 2 times the needed size. 
	public static void checkSize( byte[][] buffer, int position, int length )
	{
		// The wrapper array lets this method replace buffer[0], so every writer that shares the
		// wrapper sees the grown array. Example: a 2-byte buffer written at position 2 with length
		// 1 grows to (2 + 1) * 2 = 6 bytes.
		if ( buffer[0].length >= position + length )
		{
			// ok, nothing to do here.
			return;
		}
		
		// need to expand the buffer to fit the given data.
		byte[] tmp = new byte[ ( position + length ) * 2 ] ; 
		// Only the bytes before position are copied, so callers must write in increasing position
		// order.
		if ( position > 0 )
			System.arraycopy( buffer[0], 0, tmp, 0, position );
		buffer[0] = tmp;
		
	}

	/**
	 * Delete the specified record.
	 * @param context the Android Context
	 * @param recordID the ID of the record to delete
	 */
	public static boolean clearData( Context context, byte recordID )
	{
		// Returns true whether or not a matching record was found, and false only when an
		// exception is thrown. That includes a store that could not be opened, because
		// openRecordStore then returns null.
		System.out.println("clearing data for record "+ recordID);
		boolean result;
			
		try
		{
			RecordStore recordStore = RecordStore.openRecordStore( context, RECORD_STORE_NAME, true );

			int recordToClear = -1;

			if ( recordStore.getNumRecords() > 0 )
			{
				RecordEnumeration list = recordStore.enumerateRecords( null, null, false );
				
				while( list.hasNextElement() )
				{
					// nextRecordId moves the enumeration's cursor, and getRecord then looks the
					// bytes up by that ID.
					int nextRecId = list.nextRecordId();
					byte[] rec = recordStore.getRecord( nextRecId );
					// the first byte of a record holds its ID
					if ( rec.length > 0 && rec[0] == recordID )
					{
						recordToClear = nextRecId;
						break;
					}
				}
			}
			// Only the first matching record is deleted.
			if ( recordToClear != -1 )
			{
				recordStore.deleteRecord( recordToClear );
			}
			
			// Closing writes the file only when a record was deleted.
			recordStore.closeRecordStore();
			result = true;
		}
		catch( Exception exception )
		{
			System.err.println("Error clearing data for record id "+ recordID);
			exception.printStackTrace();
			result = false;
		}

		return result;
	}
	
	////////////
	
	private static RecordStore closeStore( RecordStore recordStore )
	{
		// Returns null so that callers can clear their variable in the same assignment. A failure
		// while closing is only printed.
		if ( recordStore != null )
		{
			try
			{
				recordStore.closeRecordStore();
			}
			catch( Exception exception )
			{
				exception.printStackTrace();
			}
		}
		return null;
	}
		
	/**
	 * Get the trial start date. If there is no start
	 * date set, set it to today.
	 * 
	 * @return the trial start date
	 */
	public static Date getTrialStartDate(Context context)
	{
		Date date;
		RecordStore recordStore = null;
		try
		{
			recordStore = RecordStore.openRecordStore( context, TRIAL_RECORD_STORE, true );

			// The first record holds the start time as an 8-byte big-endian count of milliseconds,
			// written by writeLong below.
			if( recordStore.getNumRecords() > 0 )
			{
				RecordEnumeration enumeration = recordStore.enumerateRecords(null, null, false);
				byte[] record = enumeration.nextRecord();
				date = new Date(readLong(record, 0));
				return date;
			}
		}
		catch( Exception exception )
		{
			exception.printStackTrace();
		}
		finally
		{
			// The finally block also runs on the early return above, so the store is closed on
			// both paths.
			recordStore = closeStore( recordStore );
		}

		// no stored start date could be read: start the trial now
		date = new Date();

		// The 10-byte array already holds the 8 bytes of a long, so writeLong does not grow it,
		// and bufLength is 8.
		byte[][] buf = new byte[][] { new byte[10]};
		int bufLength = writeLong(date.getTime(), buf, 0);
		try
		{
			recordStore = RecordStore.openRecordStore( context, TRIAL_RECORD_STORE, true );
			// The date is stored only in an empty store. If a record exists but could not be read,
			// it is left unchanged and the current date is returned without being saved.
			if ( recordStore.getNumRecords() == 0 )
			{
				recordStore.addRecord( buf[0], 0, bufLength );
			}
		}
		catch( Exception exception )
		{
			exception.printStackTrace();
		}
		finally
		{
			recordStore = closeStore( recordStore );
		}
		// The new date is returned even if storing it failed.
		return date;
	}		
	
	/**
	 * Load the RMS data for the specified Record Store ID.
	 * @param context the Android Context
	 * @param recordID the ID of the Record Store to load.
	 * @return the record data as a byte array, or null if it doesn't exist.
	 */
	public static byte[] loadData(Context context, byte recordID )
	{
		System.out.println("loading data for record "+ recordID);

		byte[] data = null;
		
		try
		{
			RecordStore recordStore = RecordStore.openRecordStore( context, RECORD_STORE_NAME, true );
			
			if( recordStore.getNumRecords() > 0 )
			{
				RecordEnumeration enumeration = recordStore.enumerateRecords( null, null, false );
			
				byte[] aux = null;
			
				while( enumeration.hasNextElement() )
				{
					aux = enumeration.nextRecord();
					// The first record with this ID decides the result. The loop stops there even
					// when the version does not match, and in that case data stays null.
					if ( aux.length > 0 && aux[0] == recordID )
					{
						if ( aux[1] == DATA_VERSION )
							data = aux;
						break;
					}
				}
			}
			
			if ( data == null )
			{
				System.out.println("Record with id "+ recordID +" does not exist");
			}
			
			// Nothing was changed, so closing does not rewrite the file.
			recordStore.closeRecordStore();
		}
		catch ( Exception exception )
		{
			System.err.println("Error loading data for record id "+ recordID );
			exception.printStackTrace();
		}

		// null means there was no matching record, the version differed, or an exception occurred.
		return data;
	}
	
	public static void loadGameSettingsData(Context context)
	{
		int position;
		byte[] data = loadData( context, GAME_SETTINGS_ID );

		if( data == null )
		{
			// When no settings record exists, the other fields keep their current values.
			firstLaunch = true;
		}
		else
		{
			// Skips the ID and version bytes. With 100 levels the layout is: bytes 2 to 8 for the
			// flags and volumes, 9 to 12 for currentLevel, 13 to 16 for the count, 17 to 116 for
			// the level flags, 117 to 120 for backgroundIndex and 121 for tutorialOn, 122 bytes in
			// all.
			position = 2;

			soundOn = readBoolean(data, position);
			position += 1;

			soundVolume = readByte(data, position);
			position += 1;

			musicOn = readBoolean(data, position);
			position += 1;

			musicVolume = readByte(data, position);
			position += 1;

			soundPromptOn = readBoolean(data, position);
			position += 1;
			
			vibrateOn = readBoolean(data, position);
			position += 1;
			
			modernBackgroundOn = readBoolean(data, position);
			position += 1;
			
			currentLevel = readInt(data, position);
			position += INT_LENGTH;
			
			int length = readInt(data, position);
			position += INT_LENGTH;

			// The number of flags comes from the stored count, not from completedLevels.length.
			for (int i=0; i<length; i++)
			{
				completedLevels[i] = readBoolean(data, position);
				position += 1;
			}
		
			backgroundIndex = readInt(data, position);
			position += INT_LENGTH;
			
			tutorialOn =  readBoolean(data, position);
			++position;
		}	
	}

	public static boolean readBoolean( byte[] buffer, int position )
	{
		// Any byte other than 1 reads as false.
		return readByte( buffer, position ) == 1;
	}
	
	public static final byte readByte( byte[] buffer, int position )
	{
		return buffer[ position ];
	}
	
	public static int readInt( byte[] buffer, int position )
	{
		int index = 0;
		// The & 0xFF mask stops sign extension. Example: bytes 00 00 01 2C give 0x012C = 300.
		int b1 = buffer[ position + index++ ] & 0xFF;
		int b2 = buffer[ position + index++ ] & 0xFF;
		int b3 = buffer[ position + index++ ] & 0xFF;
		int b4 = buffer[ position + index++ ] & 0xFF;
		return ( ( b1 << 24 ) | ( b2 << 16 ) | ( b3 << 8 ) | ( b4 << 0 ) );
	}
	
	public static long readLong( byte data[], int position )
	{ 
		// Big-endian: data[position] is the most significant byte, which matches writeLong. The
		// terms shifted by 32 or more are cast to long first, because an int shift uses only the
		// low five bits of the distance.
		return ((data[position  + 7] & 0xFFL) <<  0) +
        ((data[position   + 6] & 0xFFL) <<  8) +
        ((data[position   + 5] & 0xFFL) << 16) +
        ((data[position   + 4] & 0xFFL) << 24) +
        ((long)(data[position + 3] & 0xFF) << 32) +
        ((long)(data[position + 2] & 0xFF) << 40) +
        ((long)(data[position + 1] & 0xFF) << 48) +
        ((long)(data[position + 0] & 0xFF) << 56);
	}    
	
	public static String readString( byte buffer[], int position )
	{
		// A 4-byte length prefix is followed by that many bytes, decoded with the platform default
		// charset as writeString encodes them.
		int length = readInt( buffer, position );
		String result = new String( buffer, position + INT_LENGTH, length ); 
		return result;
	}
	
	public static boolean saveData( Context context, byte[][] data, byte recordID )
	{
		// In demo mode nothing is written, but success is still reported.
		if ( ConcreteApplication.demoMode )
			return true;
		boolean result;
		
		System.out.println("saving data for record "+ recordID );
		
		try
		{
			// Bytes 0 and 1 of the caller's buffer are overwritten here, so serialised fields must
			// start at offset 2.
			data[0][0] = recordID;
			data[0][1] = DATA_VERSION;

			RecordStore recordStore = RecordStore.openRecordStore( context, RECORD_STORE_NAME, true );

			int recordToWriteId = -1;

			if ( recordStore.getNumRecords() > 0 )
			{
				RecordEnumeration list = recordStore.enumerateRecords( null, null, false );
				while( list.hasNextElement() )
				{
					int nextRecId = list.nextRecordId();
					byte[] rec = recordStore.getRecord( nextRecId );
					// the first byte of a record holds its ID; the last match wins
					if ( rec.length > 0 && rec[0] == recordID )
					{
						recordToWriteId = nextRecId;
					}
				}
			}

			// The whole array is stored, including any spare capacity left by checkSize. Readers
			// go by position, so trailing zeros are ignored. For the settings record this stores
			// 142 bytes, of which 122 are used.
			if( recordToWriteId == -1 )
				recordStore.addRecord( data[0], 0, data[0].length );
			else
			{
				recordStore.setRecord( recordToWriteId, data[0], 0, data[0].length );
			}
			recordStore.closeRecordStore();
			result = true;
		}
		catch ( Exception exception )
		{
			System.err.println("Error saving data for record id "+ recordID );
			exception.printStackTrace();
			
			result = false;
		}
		
		return result;
	}
		
	public static boolean saveGameSettingsData(Context context)
	{
		int position;
		// The array starts with just the 2 reserved bytes. Each write helper grows it as needed
		// and returns the number of bytes it wrote, which advances position.
		byte[][] buffer = new byte[1][2];
		
		position = 2;
		
		position += RMSStore.writeBoolean(soundOn,buffer, position);
		position += RMSStore.writeByte( soundVolume, buffer, position );
		position += RMSStore.writeBoolean(musicOn,buffer, position);
		position += RMSStore.writeByte( musicVolume, buffer, position );
		position += RMSStore.writeBoolean(soundPromptOn,buffer, position);
		position += RMSStore.writeBoolean(vibrateOn, buffer, position);
		position += RMSStore.writeBoolean(modernBackgroundOn, buffer, position);
		position += RMSStore.writeInt(currentLevel, buffer, position);
		// The count is written first so that loading knows how many level flags follow.
		position += RMSStore.writeInt(completedLevels.length, buffer, position);
		for (int i=0,n=completedLevels.length; i < n; i++)
		{
			position += RMSStore.writeBoolean(completedLevels[i], buffer, position);
		}		
		position += RMSStore.writeInt(backgroundIndex, buffer, position);
		position += RMSStore.writeBoolean(tutorialOn, buffer, position);
		
		// The final position is not passed on, because saveData stores the whole grown array.
		return saveData( context, buffer, GAME_SETTINGS_ID );		
	}
	
	public static int stringLength( byte buffer[], int position )
	{
		// Returns the total size of a string field so callers can skip past it. Example: "abc"
		// takes 4 + 3 = 7 bytes.
		int length = RMSStore.readInt( buffer, position );
		return INT_LENGTH + length; // INT_LENGTH for the length, plus the string itself.
	}

	void revertToDefaults( )
	{
		// Only the in-memory fields change here, and the sound and music settings are left as they
		// are. backgroundIndex becomes 0, not its initial value of 1. Nothing here saves, so
		// saveGameSettingsData must be called to persist the change.
		System.out.println("reverting to defaults\n");
		vibrateOn = true;
		modernBackgroundOn = true;
		currentLevel = 0;
		completedLevels = new boolean[100];
		for (int i=0; i<100; i++)
		{
			completedLevels[i] = false;
		}
		backgroundIndex = 0;
		tutorialOn = true;
	}

	public static int writeBoolean( boolean data, byte[][] buffer, int position )
	{
		byte value;
		if ( data == true )
			value = 1;
		else
			value = 0;
		return RMSStore.writeByte( value, buffer, position );		
	}
	
	public static int writeByte( int data, byte buffer[][], int position )
	{
		checkSize( buffer, position, 1 );
		// Only the low 8 bits of data are kept. Example: a volume of 100 fits and is stored as
		// 100.
		buffer[0][ position ] = (byte)data;
		return 1;
	}
	
	public static int writeInt( int data, byte[][] buffer, int position )
	{
		int index = 0;
			
		checkSize( buffer, position, INT_LENGTH );
		// The most significant byte is written first, the inverse of readInt. index ends at 4,
		// which is the byte count returned.
		buffer[0][ position + index++ ] = (byte)( ( data >>> 24 ) & 0xFF );
		buffer[0][ position + index++ ] = (byte)( ( data >>> 16 ) & 0xFF );		  
		buffer[0][ position + index++ ] = (byte)( ( data >>>  8 ) & 0xFF );
		buffer[0][ position + index++ ] = (byte)( ( data >>>  0 ) & 0xFF );
		
		return index;
	}
		
	public static int writeLong( long data, byte buffer[][], int position )
	{	
		int index = 0;

		checkSize( buffer, position, LONG_LENGTH );
		// index counts the slots down from position + 7, so the lowest byte lands last and the
		// layout is big-endian, which matches readLong.
		buffer[0][ position + (7 - index++) ] = (byte)( data >>>  0 );
		buffer[0][ position + (7 - index++) ] = (byte)( data >>>  8 );
		buffer[0][ position + (7 - index++) ] = (byte)( data >>> 16 );
		buffer[0][ position + (7 - index++) ] = (byte)( data >>> 24 );
		buffer[0][ position + (7 - index++) ] = (byte)( data >>> 32 );
		buffer[0][ position + (7 - index++) ] = (byte)( data >>> 40 );
		buffer[0][ position + (7 - index++) ] = (byte)( data >>> 48 );
		buffer[0][ position + (7 - index++) ] = (byte)( data >>> 56 );
		
		return LONG_LENGTH;
	}
	

	
	public static int writeString( String data, byte buffer[][], int position )
	{        
        if ( data == null )
        	data = ""; // write 0-length strings instead of sending null to Record Store.
        // The prefix counts encoded bytes, not characters.
        byte[] dataBytes = data.getBytes();
        
        int length = 0;
        length += RMSStore.writeInt( dataBytes.length, buffer, position + length );
		// This grows the buffer for the string bytes that follow the 4-byte prefix. Example: "hi"
		// writes 4 + 2 = 6 bytes and returns 6.
		checkSize( buffer, position + length, dataBytes.length );
        
		// append string to buffer
		for ( int i=0; i<dataBytes.length; i++ )
			buffer[0][ position + length++ ] = dataBytes[ i ];

        return length ;
	}
}
