/*
 * Walks the two parallel vectors of a RecordStore, records and IDs, with one shared cursor, in the
 * order the store holds them. nextRecord and nextRecordId each advance that same cursor, so
 * callers should use one of them per element.
 */
package com.welronix.nintaii_full;

public class RecordEnumeration {
	private RecordStore _store;
	private int _index;	
	
	public RecordEnumeration (RecordStore store ) 
	{	
		_store = store;
		_index = 0;
	}
	
	public void destroy ()
	{
	}
	
	public boolean hasNextElement()
	{
		if( _index < _store._records.size() )
		{
			return true;
		}
		
		return false;
	}
	
	public boolean hasPreviousElement()
	{
		if( _index > 0 && _store._records.size() > 0 )
		{
			return true;
		}
		
		return false;
	}
	
	public byte[] nextRecord()
	{
		byte[] aux = null;
		
		if( hasNextElement() )
		{
			aux = _store._records.elementAt( _index );
			++_index;
		}
		
		return aux;
	}
	
	public int	nextRecordId()
	{
		int aux = -1;
	
		if( hasNextElement() )
		{
			aux = _store._recordIds.elementAt( _index ).intValue();
			++_index;
		}
	
		return aux;
	}
	
	public int numRecords()
	{
		return _store.getNumRecords();
	}
	
	public byte[] previousRecord()
	{
		byte[] aux = null;
		
		if( hasPreviousElement() )
		{
			// The cursor moves back before the read, so calling previousRecord right after
			// nextRecord returns the same element again.
			--_index;
			aux = _store._records.elementAt( _index );

		}
		
		return aux; 
	}
	
	public int previousRecordId()
	{
		int aux = -1;
		
		if( hasPreviousElement() )
		{
			--_index;
			aux = _store._recordIds.elementAt( _index ).intValue();
		}
	
		return aux;
	}
	
	
	public void reset()
	{
		_index = 0;
	}
}
