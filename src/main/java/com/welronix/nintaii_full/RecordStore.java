/*
 * Holds a record store as two parallel vectors, record IDs and record bytes, whose entries share
 * indices, and loads and saves them to one private app file named after the store. openRecordStore
 * builds an instance and reads that file. addRecord, setRecord and deleteRecord only change memory
 * and set a flag, and closeRecordStore rewrites the whole file when the flag is set. The file
 * holds a big-endian record count and the highest ID issued, then each record's ID, its length and
 * its bytes.
 */
package com.welronix.nintaii_full;

import android.content.Context;
import android.util.Log;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Vector;

public class RecordStore {
	/**
	 * The last ID issued, saved in the file so that IDs stay increasing across sessions. The first
	 * ID in a new store is 1.
	 */
	private int _maxRecordId;
	/**
	 * Set by every change and cleared after a load or save, so closeRecordStore writes the file
	 * only when needed.
	 */
	private boolean _unsavedChanges;

	/**
	 * Index i in _recordIds and index i in _records describe the same record. RecordEnumeration
	 * reads both vectors directly.
	 */
	public Vector<Integer> _recordIds;
	public Vector<byte[]> _records;

	private String _name;
	
	private Context mContext;
		
	public static final int AUTHMODE_ANY = 0;
	public static final int AUTHMODE_PRIVATE = 1;
	
	
	public RecordStore (Context context, String name ) 
	{
		_recordIds = new Vector<Integer>();
		_records = new Vector<byte[]>();
		_name = name;
		
		mContext=context;
	}
	
	private static String getStoreFilename( String name )
	{
		return name +"_DATA.dat";
	}

	private boolean loadData( boolean arg_create )
	{
		boolean result = true;
		
		try( FileInputStream stream = mContext.openFileInput( getStoreFilename( _name ) ) )
		{
			byte[] intBuffer = new byte[4];
			// An empty file, as created below for a new store, loads as an empty store.
			if ( stream.available() > 0 )
			{	
				stream.read( intBuffer );
				int recordCount = readInt( intBuffer );
				if( recordCount == -1 )
				{
					// Returning from inside the try still closes the stream through
					// try-with-resources. openRecordStore then discards this instance.
					return false;
				}
				
				stream.read( intBuffer );
				_maxRecordId = readInt( intBuffer ); 
				if( _maxRecordId == -1 )
				{
					return false;
				}
								
				for( int i = 0; i < recordCount; ++i )
				{
					stream.read( intBuffer );
					int id = readInt( intBuffer );
					if( id == -1 )
					{
						return false;
					}
					
					stream.read( intBuffer );
					int length = readInt( intBuffer );
					if( length == -1 )
					{
						return false;
					}
										
					_recordIds.add( new Integer( id ) );
					
					byte[] arrayData = new byte[ length ];
					if( stream.read( arrayData ) == -1 )
					{
						return false;
					}					
								
					_records.add( arrayData );
				}
			}
			stream.close();
			_unsavedChanges = false;
			
			Log.i( "Record Store Load Data", "Returning true" );
			result = true;
		}
		catch( IOException e )
		{
			Log.e( "RecordStore", "error loading data" );
			e.printStackTrace();
			//make new record if none exists
			if( arg_create && e instanceof FileNotFoundException )
			{
				try
				{					
					FileOutputStream stream = mContext.openFileOutput( getStoreFilename( _name ), Context.MODE_PRIVATE );
					stream.close();
					_unsavedChanges = false;
					return true;
				}
				catch( IOException e2 )
				{
					Log.e( "RecordStore", "error creating file" );
					e2.printStackTrace();
				}				
			}
			Log.i( "Record Store Load Data", "Returning false" );
			
			result = false;
		}
		
		return result;
	}
	
	public static RecordStore openRecordStore( Context context, String name, boolean createIfNecessary )
	{
		RecordStore recordStore = new RecordStore( context, name );
	
		// null signals that the file could not be read or created.
		return recordStore.loadData( createIfNecessary ) ? recordStore : null;
	}
	
	public static int readInt( byte[] array )
	{
		int index = 0;
		int b1 = array[ index++ ] & 0xFF;
		int b2 = array[ index++ ] & 0xFF;
		int b3 = array[ index++ ] & 0xFF;
		int b4 = array[ index++ ] & 0xFF;
		return ( ( b1 << 24 ) | ( b2 << 16 ) | ( b3 << 8 ) | ( b4 << 0 ) );
	}
	
	private boolean saveData()
	{
		boolean result = true;
		
		// openFileOutput in MODE_PRIVATE replaces the file contents, so every save writes the full
		// store.
		try( FileOutputStream stream = mContext.openFileOutput( getStoreFilename( _name ), Context.MODE_PRIVATE ) )
		{
			int recordCount = _records.size();

			byte[] recordCountArray = writeInt( recordCount );
			stream.write( recordCountArray );
			
			byte[] maxRecordIdArray = writeInt( _maxRecordId );
			stream.write( maxRecordIdArray );
			
			if( recordCount > 0 )
			{
				int id;
				int length;

				byte[] intBuf;

				for( int i = 0; i < recordCount; ++i )
				{	
					id = _recordIds.elementAt( i ).intValue();
					length = _records.elementAt( i ).length;
		
										
					intBuf = writeInt( id );
					stream.write( intBuf );
					
					intBuf = writeInt( length );
					stream.write( intBuf );
					
					stream.write( _records.elementAt( i ) );
				}
			}
			stream.close();

			_unsavedChanges = false;
		}
		catch( IOException e )
		{
			Log.e( "RecordStore", "error saving data" );
			e.printStackTrace();
			
			result = false;
		}
				
		return result;
	}
	
	public static byte[] writeInt( int data )
	{
		byte[] buffer = new byte[4];
		int index = 0;
		buffer[ index++ ] = (byte)( ( data >>> 24 ) & 0xFF );
		buffer[ index++ ] = (byte)( ( data >>> 16 ) & 0xFF );		  
		buffer[ index++ ] = (byte)( ( data >>>  8 ) & 0xFF );
		buffer[ index++ ] = (byte)( ( data >>>  0 ) & 0xFF );
		return buffer;
	}
	
	// //////////////////////////
	// Public methods
	// //////////////////////////
	public int addRecord( byte[] data, int offset, int numBytes )
	{
		// IDs only grow, so an ID is not handed out again after a delete. The bytes are copied, so
		// later changes to data do not reach the stored record.
		int id = ++_maxRecordId;
		
		_recordIds.addElement( new Integer( id ));
		
		byte[] record = new byte[numBytes];
		
		for( int i = 0; i < numBytes; ++i )
		{
			record[i] = data[ offset + i];
		}
		
		_records.addElement( record );
				
		_unsavedChanges = true;
		
		return id;
	}
	
	public boolean closeRecordStore()
	{
		// Returns true without touching the file when nothing has changed since the last load or
		// save.
		return _unsavedChanges ? saveData() : true;
	}

	
	public void deleteRecord( int recordId )
	{
		int i = 0;
		int len = _recordIds.size();
		
		for( ; i < len; ++i )
		{
			int id = _recordIds.elementAt( i ).intValue();
			
			// The search is linear. An unknown ID is only logged and changes nothing.
			if( id == recordId )
			{
				break;
			}
		}
		
		if( i < len )
		{
			_recordIds.removeElementAt( i );
			_records.removeElementAt( i );
			
			_unsavedChanges = true;
		}
		else
		{
			Log.e( "RecordStore","Can't find record with ID = " + recordId + "\n" );
		}
	}
	
	public void deleteRecordStore( String recordStore )
	{
		// This removes the file by name only. The vectors of this instance keep their contents.
		String name = getStoreFilename( recordStore );
		mContext.deleteFile( name );
	}
	
	public RecordEnumeration enumerateRecords( RecordFilter filter, RecordComparator comparator, boolean keepUpdated )
	{	
        // The filter, comparator and keepUpdated arguments have no effect. Records come in stored
        // order.
        return new RecordEnumeration( this );
	}
	
	public String getName()
	{
		return _name;
	}
	
	public int getNumRecords()
	{
		return _records.size();
	}
	
	public int getRecord(int recordId, byte[] buffer, int offset )
	{
		int result = -1;
		
		int i = 0;
		int len = _recordIds.size();
		
		for( ; i < len; ++i )
		{
			int id =  _recordIds.elementAt( i ).intValue();
			
			if( id == recordId )
			{
				break;
			}
		}
		
		if( i < len )
		{
			// Copies at most the room left in buffer and returns the number of bytes copied, or -1
			// for an unknown ID. Example: a 10-byte record into an 8-byte buffer at offset 2
			// copies 6 bytes.
			result = Math.min( _records.elementAt( i ).length, buffer.length - offset );
			for( int j = 0; j < result; ++j )
			{
				buffer[offset + j] = _records.elementAt( i )[j];
			}
		}
		
		return result;
	}
	
	public byte[] getRecord(int recordId )
	{
		byte[] result = null;
		
		int i = 0;
		int len = _recordIds.size();
		
		for( ; i < len; ++i )
		{
			int id = ( _recordIds.elementAt( i ) ).intValue();
			
			if( id == recordId )
			{
				break;
			}
		}
		
		if( i < len )
		{
			// The stored array itself is returned, so changing it does not set the flag that
			// closeRecordStore checks.
			result = _records.elementAt( i );
		}
		
		return result;
	}
	
	public boolean setRecord( int recordId, byte[] newData, int offset, int numBytes )
	{
		boolean result = false;
		
		int i = 0;
		int len = _recordIds.size();
		
		for( ; i < len; ++i )
		{
			int id = ( _recordIds.elementAt( i ) ).intValue();
			
			if( id == recordId )
			{
				break;
			}
		}
		
		if( i < len )
		{
			// The record is replaced with a fresh copy. The method returns false when the ID is
			// unknown.
			byte[] record = new byte[numBytes];
			
			for( int j = 0; j < numBytes; ++j )
			{
				record[j] = newData[offset + j];
			}
			
			_records.set( i, record );
			_unsavedChanges = true;
			
			result = true;
		}
		
		return result;
	}
	
	/**
	 * Empty types that exist only as the parameter types of enumerateRecords.
	 */
	class RecordFilter
	{
	}
	
	class RecordComparator
	{		
	}
}
