/*
 * Wraps table Llamadas of the CallAudio database, version 1, opened through a Llamadas helper;
 * each method opens its own writable connection.
 */
package com.lanriren.callrecorder;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class ManejadorBD {

	
	Context cont1;
	
	public ManejadorBD(Context cont){
		cont1=cont;
	}
	
	public void Guardar(String numero,String Contacto,String tiempo,String fecha,String ruta,String fecha_fin,String entrada) {
		
			Llamadas admin = new Llamadas(cont1, "CallAudio", null, 1);
			SQLiteDatabase bd = admin.getWritableDatabase();
			ContentValues registro = new ContentValues();
					
			
				registro.put("numero", numero);
				registro.put("contacto", Contacto);			
				registro.put("tiempo", tiempo);			
				registro.put("fecha", fecha);
				registro.put("ruta", ruta);
				registro.put("fecha_fin", fecha_fin);
				registro.put("entrada", entrada);
		
				bd.insert("Llamadas", null, registro);
				bd.close();
					
	}
	
	public void EliminarCall(int id) {
		
		Llamadas admin = new Llamadas(cont1, "CallAudio", null, 1);
		SQLiteDatabase bd = admin.getWritableDatabase();
				 		
				// Removes only the row whose id matches; an unknown id deletes nothing.
				bd.delete("Llamadas", "id="+id, null);			
				bd.close();				
					
	}
	
public void EliminarAllCall() {
		
		Llamadas admin = new Llamadas(cont1, "CallAudio", null, 1);
		SQLiteDatabase bd = admin.getWritableDatabase();
				 		
				// A null where clause deletes every row.
				bd.delete("Llamadas", null, null);			
				bd.close();				
					
	}
	
	public String consulta() {
		
		String p;
		try{

			Llamadas admin = new Llamadas(cont1, "CallAudio", null, 1);
			SQLiteDatabase bd = admin.getWritableDatabase();		
			
			// Newest row first by id; a row whose favorito is NULL also fails the != test in SQL
			// and is left out.
			Cursor fila = bd.rawQuery("select numero,contacto,tiempo,fecha,ruta,entrada,fecha_fin " +
					" from Llamadas where favorito !='S' order by id desc", null);
					// nos aseguramos de que existe al menos un registro
					if (fila.moveToFirst()) 
					{
						// Column 4 of the select list is ruta, so the result is the newest such
						// path, "nada" when none matches, or the exception message on failure.
						p=fila.getString(4).toString();
						
					}else
						p="nada";
				
			fila.close();
			bd.close();
			
		return p;
		
		
		}catch(Exception ex){
			p= ex.getMessage();
			return p;
		}
		
	}
}
