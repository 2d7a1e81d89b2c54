package com.lanriren.callrecorder;

/**
 * Holds a name and a time. The time is kept in the field called numero.
 */
public class Grabaciones {

	private String  nombre;
	private String numero;



	public Grabaciones(	String nombre,String hora){
		super();

		this.nombre = nombre;
		this.numero = hora;
		

	}



	//Getters y setters
	public void setNombre(String nombre) {
		this.nombre = nombre;			      
	}

	public void setHora(String hora) {
		this.numero = hora;	
	}

	public String getNombre() {
		return this.nombre;    
	}

	public String getHora() {
		return this.numero;
	}
}
