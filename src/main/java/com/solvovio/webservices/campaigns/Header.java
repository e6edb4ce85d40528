package com.solvovio.webservices.campaigns;

import java.io.Serializable;

/**
 * Campaign header value object
 */

public class Header implements Serializable {
    /**
     * The Axis bean deserializer registered in CampaignClient needs this no-argument constructor
     * together with the setters.
     */
    public Header()
    {
    }

    /**
     * Stores all twelve values as given, with no null checks or parsing. The arguments are all
     * Strings, so swapped positions compile without error.
     */
    public Header(String code, 
    		String desc, 
    		String env, 
    		String touchpoint,
    		String type,
    		String startDate, 
    		String endDate, 
    		String dialog, 
    		String offered,
    		String webImage, 
    		String placementFrequency,
    		String key)
    {
      this.code = code;
      this.desc = desc;
      this.env = env;
      this.touchpoint = touchpoint;
      this.type = type;
      this.startDate = startDate; 
      this.endDate = endDate; 
      this.dialog = dialog; 
      this.offered = offered; 
      this.webImage = webImage; 
      this.placementFrequency = placementFrequency; 
      this.key = key;

    }
    /**
     * Set Campaign Code
     * @param _code Campaign Code
     */
    public void setCode(String _code)
    {
        this.code = _code;
    }
    /**
     * Get Campaign Code
     * @return Campaign Code
     */
    public String getCode()
    {
        return code;
    }
    /**
     * Set campaign description
     * @param _desc campaign description
     */
    public void setDesc(String _desc)
    {
        this.desc = _desc;
    }
    /**
     * Get campaign description
     * @return campaign description
     */
    public String getDesc()
    {
        return desc;
    }
    /**
     * Set environment data
     * @param _env environment string
     */
    public void setEnv(String _env)
    {
        this.env = _env;
    }
    /**
     * Get environment data
     * @return environment string
     */
    public String getEnv()
    {
        return env;
    }
    /**
     * Set campaign touch point
     * @param _touchPoint touch point string
     */
    public void setTouchPoint(String _touchPoint)
    {
        // The bean property name comes from this accessor pair as "touchPoint", not from the field
        // name touchpoint.
        this.touchpoint = _touchPoint;
    }
    /**
     * Get campaign touch point
     * @return touch point string
     */
    public String getTouchPoint()
    {
        return touchpoint;
    }
    /**
     * Set campaign type
     * @param _type campaign type
     */
    public void setType(String _type)
    {
        this.type = _type;
    }
    /**
     * Get campaign type
     * @return campaign type
     */
    public String getType()
    {
        return type;
    }
    /**
     * Set the start date for this campaign
     * @param _startDate String representation of the start date
     */
    public void setStartDate(String _startDate)
    {
        // Dates are kept as text. Nothing here checks their format or that the start date comes
        // before the end date.
        this.startDate = _startDate;
    }
    /**
     * return the start date for this campaign
     * @return start Date
     */
    public String getStartDate()
    {
        return startDate;
    }
    /**
     * Set the end date for this campaign
     * @param _endDate String representation of the end date
     */
    public void setEndDate(String _endDate)
    {
        this.endDate = _endDate;
    }
    /**
     * return the end date for this campaign
     * @return String representation of the end date
     */
    public String getEndDate()
    {
        return endDate;
    }
    /**
     * Set raw html dialog
     * @param _dialog dialog string
     */
    public void setDialog(String _dialog)
    {
        this.dialog = _dialog;
    }
    /**
     * @return dialog string
     */
    public String getDialog()
    {
        return dialog;
    }
    /**
     * Set campaign offer statement
     * @param _offered campaign offer string
     */
    public void setOffered(String _offered)
    {
        this.offered = _offered;
    }
    /**
     * return campaign offer string
     * @return campaign offer string
     */
    public String getOffered()
    {
        return offered;
    }
    /**
     * Set web image
     * @param _webImage web Image
     */
    public void setWebImage(String _webImage)
    {
        this.webImage = _webImage;
    }
    /**
     * return campaign web image
     * @return campaign web image
     */
    public String getWebImage()
    {
        return webImage;
    }
    /**
     * Set placement frequency
     * @param _placementFrequency placement frequency string
     */
    public void setPlacementFrequency(String _placementFrequency)
    {
        this.placementFrequency = _placementFrequency;
    }
    /**
     * get placement frequency
     * @return placement frequency string
     */
    public String getPlacementFrequency()
    {
        return placementFrequency;
    }
    /**
     * Set campaign key
     * @param _key campaign key string
     */
    public void setKey(String _key)
    {
        this.key = _key;
    }
    /**
     * Return key string
     * @return key string
     */
    public String getKey()
    {
        return key;
    }
    /**
     * These fields are public, so they can change without the setters, and the setters enforce no
     * rules either.
     */
    public String code;                 //campaign code
    public String desc;                 //campaign description
    public String env;                  //environment data
    public String touchpoint;           //campaign touch point
    public String type;                 //campaign type
    public String startDate;            // start date for campaign activation
    public String endDate;              // end date for campaign activation
    public String dialog;               // html dialog string
    public String offered;              // campaign offer string
    public String webImage;             //campaign web image
    public String placementFrequency;   //placement frequency
    public String key;                  //campaign key
}
