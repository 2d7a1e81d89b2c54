/*
 * Creates the SQLite table that holds one row per recorded call; the helper only defines the
 * schema, and callers choose the database name and version when they construct it.
 */
package com.lanriren.callrecorder;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Base de datos de las llamadas grabadas: una fila por grabacion en la tabla Llamadas.
 */
public class Llamadas extends SQLiteOpenHelper {

	public Llamadas(Context context, String nombre, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, nombre, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Runs only when the database file is first created; every column but id is text, and
		// favorito starts as 'N'.
		db.execSQL("create table Llamadas(id integer primary key autoincrement, numero text, contacto text, tiempo text, fecha text, ruta text, entrada text, fecha_fin text, favorito text default 'N')");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int versionAnterior, int versionNueva) {
	}
}
