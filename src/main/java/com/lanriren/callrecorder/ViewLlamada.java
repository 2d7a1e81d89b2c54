package com.lanriren.callrecorder;

/*****************************************************************************
 * 
 * Esta clase se utiliza para manejar los datos de las llamadas (Cada Object es
 * una llamada hecha). En esta clase se maneja el id, fotografia, nombre,
 * numero, duraccion, fecha de la llamada
 * 
 ****************************************************************************/
public class ViewLlamada {
	private String tiempo;
	private int imageId;
	private String nombre;
	private String numero;
	private String duraccion;
	private String fecha;
	private int id;
	private boolean Select;

	// constractor
	public ViewLlamada(String Nombre, int imageId, String Numero,
			String Duraccion, String fecha, int id, boolean select) {
		// Every value is stored exactly as passed, and nothing is checked.
		this.nombre = Nombre;
		this.imageId = imageId;
		this.numero = Numero;
		this.duraccion = Duraccion;
		this.fecha = fecha;
		this.id = id;
		this.Select = select;
	}

	// get-set
	public int getId() {
		return id;
	}

	/**
	 * Setters overwrite fields without checks. The id is separate from imageId, and duraccion and
	 * fecha are held as plain strings.
	 */
	public void setId(int Id) {
		this.id = Id;
	}

	public String getDuraccion() {
		return duraccion;
	}

	public void setDuraccion(String Duraccion) {
		this.duraccion = Duraccion;
	}

	public String getFecha() {
		return fecha;
	}

	public void setFecha(String Fecha) {
		this.fecha = Fecha;
	}

	public int getImageId() {
		return imageId;
	}

	public void setImageId(int imageId) {
		this.imageId = imageId;
	}

	public String getNumero() {
		return numero;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNumero(String Numero) {
		this.numero = Numero;
	}

	public void setNombre(String Nombre) {
		this.nombre = Nombre;
	}

	/**
	 * The selection flag changes only through the constructor or setSelect.
	 */
	public boolean getSelect() {
		return Select;
	}

	public void setSelect(boolean select) {
		this.Select = select;
	}
}
