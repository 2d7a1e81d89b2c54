/*
 * Plain holder for two strings, nombre and hora, set by the constructor and replaceable by
 * setters; nothing here validates or formats them.
 */
package com.lanriren.callrecorder;

/**
 * Holds a name and a time.
 */
public class Grabaciones {

	private String  nombre;
	private String hora;



	public Grabaciones(	String nombre,String hora){
		super();

		this.nombre = nombre;
		this.hora = hora;
		

	}



	//Getters y setters
	public void setNombre(String nombre) {
		this.nombre = nombre;			      
	}

	public void setHora(String hora) {
		this.hora = hora;	
	}

	public String getNombre() {
		return this.nombre;    
	}

	public String getHora() {
		return this.hora;
	}
}
