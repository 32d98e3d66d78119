-- UMS tables (MariaDB). Run at every start; columns are the entity fields in snake_case.

CREATE TABLE IF NOT EXISTS `user` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `user_name` VARCHAR(64),
  `password` VARCHAR(64),
  `name` VARCHAR(128),
  `system` INT DEFAULT 0,
  `apos_id` VARCHAR(64),
  PRIMARY KEY (`id`)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `role` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `uid` INT,
  `code` VARCHAR(64),
  `name` VARCHAR(128),
  `description` VARCHAR(255),
  `system` TINYINT(1) DEFAULT 0,
  `state` TINYINT(1) DEFAULT 1,
  PRIMARY KEY (`id`)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `user_role` (
  `user_id` INT NOT NULL,
  `role_id` INT NOT NULL,
  PRIMARY KEY (`user_id`, `role_id`)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `subsystem` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(128),
  `secret` VARCHAR(128),
  PRIMARY KEY (`id`)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `module` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `subsystem_id` INT,
  `name` VARCHAR(128),
  PRIMARY KEY (`id`)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `sys_function` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `module_id` INT,
  `code` VARCHAR(64),
  `name` VARCHAR(128),
  `type` VARCHAR(8),
  `url` VARCHAR(255),
  PRIMARY KEY (`id`)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `app` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(64),
  `name` VARCHAR(128),
  `state` TINYINT(1),
  `url` VARCHAR(255),
  `app_logo` VARCHAR(255),
  `shrink_app_logo` VARCHAR(255),
  `type` VARCHAR(8),
  `create_time` DATETIME DEFAULT CURRENT_TIMESTAMP,
  `update_time` DATETIME,
  PRIMARY KEY (`id`)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `app_role` (
  `app_id` INT NOT NULL,
  `role_id` INT NOT NULL,
  PRIMARY KEY (`app_id`, `role_id`)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `app_bis_function` (
  `app_id` INT NOT NULL,
  `bis_function_id` INT NOT NULL,
  PRIMARY KEY (`app_id`, `bis_function_id`)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `bis_function` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(64),
  `name` VARCHAR(128),
  `url` VARCHAR(255),
  `parent_id` INT,
  `front_system_id` INT,
  PRIMARY KEY (`id`)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `bis_function_subsystem` (
  `bis_function_id` INT NOT NULL,
  `subsystem_id` INT NOT NULL,
  PRIMARY KEY (`bis_function_id`, `subsystem_id`)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `role_bis_function` (
  `role_id` INT NOT NULL,
  `app_id` INT NOT NULL,
  `bis_function_id` INT NOT NULL,
  PRIMARY KEY (`role_id`, `app_id`, `bis_function_id`)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `front_system` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(128),
  `create_time` DATETIME,
  `update_time` DATETIME,
  PRIMARY KEY (`id`)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `list_config` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `parent_code` VARCHAR(64),
  `code` VARCHAR(64),
  `name` VARCHAR(128),
  PRIMARY KEY (`id`)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `region` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(32),
  `name` VARCHAR(128),
  `parent_code` VARCHAR(32),
  `type` INT,
  PRIMARY KEY (`id`)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `tenant` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `uid` INT,
  `code` VARCHAR(64),
  `name` VARCHAR(128),
  `remark` VARCHAR(255),
  `state` INT,
  `apos_id` VARCHAR(64),
  `init` TINYINT(1),
  PRIMARY KEY (`id`)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `tenant_app` (
  `tenant_id` INT NOT NULL,
  `app_id` INT NOT NULL,
  PRIMARY KEY (`tenant_id`, `app_id`)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `tenant_business_scope` (
  `tenant_id` INT NOT NULL,
  `scope` INT NOT NULL,
  PRIMARY KEY (`tenant_id`, `scope`)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `employee` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `uid` INT,
  `tenant_id` INT,
  `organ_id` INT,
  `name` VARCHAR(128),
  PRIMARY KEY (`id`)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `organ` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `tenant_id` INT,
  `admin_employee_id` INT,
  `parent_id` INT,
  `level` INT,
  `code` VARCHAR(64),
  `name` VARCHAR(128),
  `create_time` DATETIME DEFAULT CURRENT_TIMESTAMP,
  `update_time` DATETIME,
  PRIMARY KEY (`id`)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `shop` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `tenant_id` INT,
  `organ_id` INT,
  `leader_emp_id` INT,
  `name` VARCHAR(128),
  `code` VARCHAR(64),
  `address` VARCHAR(255),
  `status` INT,
  `country` VARCHAR(64),
  `province` VARCHAR(64),
  `city` VARCHAR(64),
  `county` VARCHAR(64),
  `tel` VARCHAR(32),
  `currencies` VARCHAR(8),
  `zero_store` INT,
  `with_shop` INT,
  `sales_rule_code` VARCHAR(64),
  `latitude` DOUBLE,
  `longitude` DOUBLE,
  `apos_id` VARCHAR(64),
  PRIMARY KEY (`id`)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `shop_app` (
  `shop_id` INT NOT NULL,
  `app_id` INT NOT NULL,
  PRIMARY KEY (`shop_id`, `app_id`)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `warehouse` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `tenant_id` INT,
  `organ_id` INT,
  `leader_emp_id` INT,
  `code` VARCHAR(64),
  `name` VARCHAR(128),
  `type` VARCHAR(8),
  `status` INT,
  `apos_id` INT,
  PRIMARY KEY (`id`)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `warehouse_app` (
  `warehouse_id` INT NOT NULL,
  `app_id` INT NOT NULL,
  PRIMARY KEY (`warehouse_id`, `app_id`)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `sales_rule` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(64),
  `name` VARCHAR(128),
  PRIMARY KEY (`id`)
) DEFAULT CHARSET = utf8mb4;
